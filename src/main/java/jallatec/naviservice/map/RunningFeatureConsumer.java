/*
 * On each emitted item, forwards the two vendor ints captured at construction to
 * setMapFeaturesRunningState.
 */
package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * Hands the guiding and default map vendors from notifyRunningFeature on unchanged.
 */
class RunningFeatureConsumer implements Consumer<Integer> {
    final int guidingMapVendor;
    final int defaultMapVendor;
    final BaseMapProxy proxy;

    /**
     * Arguments arrive as proxy, guiding, default, and accept passes the two ints on in that same
     * guiding-then-default order.
     */
    RunningFeatureConsumer(BaseMapProxy proxy, int guidingMapVendor, int defaultMapVendor) {
        this.proxy = proxy;
        this.guidingMapVendor = guidingMapVendor;
        this.defaultMapVendor = defaultMapVendor;
    }

    @Override
    public void accept(Integer integer) {
        proxy.setMapFeaturesRunningState(guidingMapVendor, defaultMapVendor);
    }
}
