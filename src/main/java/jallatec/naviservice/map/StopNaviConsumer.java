/*
 * An Rx Consumer: every item its subscription emits causes one stopNaviSync call, on that
 * subscription's delivery thread.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Calls the vendor's stopNaviSync() and ignores the Integer value it is given.
 */
class StopNaviConsumer implements Consumer<Integer> {
    final BaseMapProxy vendor;

    StopNaviConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void accept(Integer s) {
        vendor.stopNaviSync();
    }
}
