/*
 * Receives each vendor value emitted on the prior-map subject. Only a value equal to the stored
 * vendor reports a guiding-map start, passing the guidingVendor captured at construction and the
 * machine's current one; other values are ignored.
 */
package jallatec.naviservice.map;

import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class PriorMapSuccessConsumer implements Consumer<Integer> {
    final MapStateMachine machine;
    final int vendor;
    final int guidingVendor;

    PriorMapSuccessConsumer(MapStateMachine machine, int vendor, int guidingVendor) {
        this.machine = machine;
        this.vendor = vendor;
        this.guidingVendor = guidingVendor;
    }

    @Override
    public void accept(Integer integer) {
        NaviLog.logDebug("MapStateMachine", String.format("startMapPriorSubject mapVendor:%s guidingMapVendor:%s",
                vendor, guidingVendor));

        if (vendor == integer.intValue()) {
            MapPriorBroadcaster.onGuidingMapStarted(guidingVendor, machine.guidingVendor);
        }
    }
}
