package jallatec.naviservice.map;

import io.reactivex.c.d;

/**
 * Calls the vendor's onPause() and ignores the Integer value it is given.
 */
class PauseActionConsumer implements d<Integer> {
    final BaseMapProxy vendor;

    PauseActionConsumer(BaseMapProxy vendor) {
        this.vendor = vendor;
    }

    @Override
    public void a(Integer s) {
        vendor.onPause();
    }
}
