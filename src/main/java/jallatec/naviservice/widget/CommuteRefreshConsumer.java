/*
 * Timer tick handler for the commute refresh. It reloads the commute destination when none is
 * held, then recalculates the route only while the map is not navigating.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.map.MapManager;

import io.reactivex.functions.Consumer;

class CommuteRefreshConsumer implements Consumer<Long> {

    final PatternManager manager;

    CommuteRefreshConsumer(PatternManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Long aLong) {
        if (manager.commutePoiInfo == null)
            manager.commutePoiInfo = manager.getCommutePoiInfo(manager.commuteType);
        if (!MapManager.getInstance(manager.context).isNavigating())
            manager.calculateRouteInfo(manager.commutePoiInfo, manager.commuteType);
    }
}
