/*
 * Runs when the prior-map subject fails, including on the 1000 ms timeout set in requestPriorMap,
 * and reports a guiding-map start with its stored vendor and the machine's guidingVendor at that
 * moment.
 */
package jallatec.naviservice.map;

import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class PriorMapErrorConsumer implements Consumer<Throwable> {
    final MapStateMachine machine;
    final int vendor;

    PriorMapErrorConsumer(MapStateMachine machine, int vendor) {
        this.machine = machine;
        this.vendor = vendor;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logWarnWithThrowable("MapStateMachine", "startMapPriorSubject ex", throwable);
        MapPriorBroadcaster.onGuidingMapStarted(vendor, machine.guidingVendor);
    }
}
