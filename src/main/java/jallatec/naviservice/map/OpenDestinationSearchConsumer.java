/*
 * An Rx Consumer: each emitted item triggers one openDestinationSearchSync call, on whatever
 * thread the posting subscription delivers items.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Runs proxy.openDestinationSearchSync(); BaseMapProxy.openDestinationSearch is what posts it.
 */
class OpenDestinationSearchConsumer implements Consumer<Integer> {
    final BaseMapProxy proxy;

    OpenDestinationSearchConsumer(BaseMapProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void accept(Integer integer) {
        proxy.openDestinationSearchSync();
    }
}
