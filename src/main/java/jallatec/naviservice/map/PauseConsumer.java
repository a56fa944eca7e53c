package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Runs proxy.openDestinationSearchSync(); BaseMapProxy.openDestinationSearch is what posts it.
 */
class PauseConsumer implements Consumer<Integer> {
    final BaseMapProxy proxy;

    PauseConsumer(BaseMapProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void accept(Integer integer) {
        proxy.openDestinationSearchSync();
    }
}
