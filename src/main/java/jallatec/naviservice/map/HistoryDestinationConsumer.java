/*
 * An Rx Consumer: each emitted item triggers one getHistoryDestination call, on whatever thread
 * the posting subscription delivers items.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Runs proxy.getHistoryDestination(); BaseMapProxy.refreshHistoryDestination is what posts it.
 */
class HistoryDestinationConsumer implements Consumer<Integer> {
    final BaseMapProxy proxy;

    HistoryDestinationConsumer(BaseMapProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void accept(Integer integer) {
        proxy.getHistoryDestination();
    }
}
