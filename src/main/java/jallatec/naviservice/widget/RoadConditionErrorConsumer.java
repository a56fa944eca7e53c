/*
 * Error side of the road-condition stream: it logs a fixed debug line and prints the stack trace,
 * and reports nothing.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.util.NaviLog;

class RoadConditionErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final StatisticsManager statistics;

    RoadConditionErrorConsumer(StatisticsManager statisticsManager) {
        statistics = statisticsManager;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logDebug("StatisticsManager", "update roadCondition ex");
        throwable.printStackTrace();
    }
}
