/*
 * An Rx Consumer: every item its subscription emits causes one goCompanySync call, on that
 * subscription's delivery thread.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Calls the vendor's goCompanySync() and ignores the Integer value it is given.
 */
class GoCompanyConsumer implements Consumer<Integer> {
    final BaseMapProxy vendor;

    GoCompanyConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void accept(Integer s) {
        vendor.goCompanySync();
    }
}
