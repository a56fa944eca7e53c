/*
 * An Rx Consumer: the subscription it is attached to decides which thread exitMapSync runs on and
 * how many times.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Calls the vendor's exitMapSync() and ignores the Integer value it is given.
 */
class ExitMapConsumer implements Consumer<Integer> {
    final BaseMapProxy vendor;

    ExitMapConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void accept(Integer s) {
        vendor.exitMapSync();
    }
}
