/*
 * An Rx Consumer: every item its subscription emits causes one goHomeSync call, on that
 * subscription's delivery thread.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Calls the vendor's goHomeSync() and ignores the Integer value it is given.
 */
class GoHomeConsumer implements Consumer<Integer> {
    final BaseMapProxy vendor;

    GoHomeConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void accept(Integer s) {
        vendor.goHomeSync();
    }
}
