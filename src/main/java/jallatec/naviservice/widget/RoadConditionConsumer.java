/*
 * On each Boolean tick, reads the widget map's road condition and reports congestion for its
 * second TMC entry (index 1). Lists with fewer than two entries produce no report.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;

class RoadConditionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final StatisticsManager statistics;

    RoadConditionConsumer(StatisticsManager statisticsManager) {
        statistics = statisticsManager;
    }

    @Override
    public void accept(Boolean aBoolean) {
        MapRoadConditionEntity roadConditionEntity = MapManager.getInstance(
                statistics.context)
                .getMapForWidget()
                .getConfig()
                .getRoadCondition();

        if (roadConditionEntity != null
                && roadConditionEntity.getTmc_info() != null
                && roadConditionEntity.getTmc_info().size() > 1) {

            MapRoadConditionEntity.TmcInfoBean tmcInfoBean = roadConditionEntity.getTmc_info().get(1);
            NaviLog.logDebug("StatisticsManager", "update roadCondition tmcInfoBean:" + tmcInfoBean);
            // Unparseable numbers become 0: for status "4", distance "abc" and travel time "120"
            // the call is reportCongestionIncident(4, 0, 120). Any status other than 3 or 4 is
            // reported as (0, 0, 0).
            int tmcStatus = Utils2.parseIntOrDefault(tmcInfoBean.getTmc_status(), 0);

            if (3 == tmcStatus
                    || 4 == tmcStatus) {
                statistics.reportCongestionIncident(tmcStatus,
                        Utils2.parseIntOrDefault(tmcInfoBean.getTmc_segment_distance(), 0),
                        Utils2.parseIntOrDefault(tmcInfoBean.getTmc_traveltime(), 0)
                );
            } else {
                statistics.reportCongestionIncident(0, 0, 0);
            }
        }
    }
}
