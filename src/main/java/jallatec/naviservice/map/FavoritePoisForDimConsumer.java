/*
 * An Rx Consumer: each item the subscription emits triggers one requestFavoritePoisForDim call, on
 * whatever thread that subscription delivers items.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Runs proxy.requestFavoritePoisForDim(); BaseMapProxy.refreshFavoritePoisForDim is what posts it.
 */
class FavoritePoisForDimConsumer implements Consumer<Integer> {
    final BaseMapProxy proxy;
    FavoritePoisForDimConsumer(BaseMapProxy proxy){
        this.proxy = proxy;
    }
    @Override
    public void accept(Integer integer) {
        proxy.requestFavoritePoisForDim();
    }
}
