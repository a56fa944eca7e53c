/*
 * For each Integer it receives, ignoring the value, asks the proxy in order to request the
 * navigation state, guide info, history destinations and favorite POIs.
 */
package jallatec.naviservice.map.tencent;

class InitCompleteConsumer implements io.reactivex.functions.Consumer<Integer> {

    final TencentMapProxy manager;

    InitCompleteConsumer(TencentMapProxy manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Integer value) {
        manager.requestNaviState();
        manager.requestNaviGuideInfo();
        manager.getHistoryDestination();
        manager.requestFavoritePoisForDim();
    }
}
