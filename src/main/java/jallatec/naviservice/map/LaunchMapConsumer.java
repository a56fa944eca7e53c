/*
 * An Rx Consumer: every item its subscription emits causes one launchMapSync call, on that
 * subscription's delivery thread.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Calls the vendor's launchMapSync() and ignores the Integer value it is given.
 */
class LaunchMapConsumer implements Consumer<Integer> {
    final BaseMapProxy vendor;

    LaunchMapConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void accept(Integer s) {
        vendor.launchMapSync();
    }
}
