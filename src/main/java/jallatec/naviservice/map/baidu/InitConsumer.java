/*
 * Ignores the emitted Integer and asks the proxy, in order, for navi state, guide info, history
 * destinations and favorite POIs.
 */
package jallatec.naviservice.map.baidu;

class InitConsumer implements io.reactivex.functions.Consumer<Integer> {
    final BaiduMapProxy service;

    InitConsumer(BaiduMapProxy proxy) {
        this.service = proxy;
    }

    public void accept(Integer integer) {
        this.service.requestNaviState();
        this.service.requestNaviGuideInfo();
        this.service.getHistoryDestination();
        this.service.requestFavoritePoisForDim();
    }
}
