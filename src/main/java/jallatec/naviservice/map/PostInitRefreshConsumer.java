/*
 * On each emitted value, which it ignores, has the proxy re-check supported features, request
 * guidance info, and fetch history destinations and favourite POIs, in that order.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

class PostInitRefreshConsumer implements Consumer<Integer> {
    final BaseMapSdkProxy proxy;

    PostInitRefreshConsumer(BaseMapSdkProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void accept(Integer integer) {
        proxy.checkMapSupportedFeatures();
        proxy.requestNaviGuideInfo();
        proxy.getHistoryDestination();
        proxy.requestFavoritePoisForDim();
    }
}
