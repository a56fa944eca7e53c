package jallatec.naviservice.map;

import io.reactivex.c.d;

/**
 * Calls the vendor's onPrepare() and ignores the Integer value it is given.
 */
class PrepareActionConsumer implements d<Integer> {
    final BaseMapProxy vendor;

    PrepareActionConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void a(Integer s) {
        vendor.onPrepare();
    }
}
