/*
 * Handles each Boolean tick from a stream without reading its value. It reads the widget map's
 * current guide info through MapManager and, only when that is non-null, passes it to
 * StatisticsManager.reportGeneralInformation.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;

class GuidingInfoConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final StatisticsManager statistics;

    GuidingInfoConsumer(StatisticsManager statisticsManager) {
        statistics = statisticsManager;
    }

    @Override
    public void accept(Boolean aBoolean) {
        MapGuideInfo guideInfo = MapManager.getInstance(statistics.context)
                .getMapForWidget()
                .getConfig()
                .getGuideInfo();

        if (guideInfo != null) {
            statistics.reportGeneralInformation(guideInfo);
        }
    }
}
