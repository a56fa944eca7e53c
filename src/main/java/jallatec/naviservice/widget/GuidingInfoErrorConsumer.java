/*
 * Error side of the guide-info stream: it logs a fixed debug line and prints the stack trace, and
 * nothing is reported to StatisticsManager.
 */
package jallatec.naviservice.widget;

import jallatec.naviservice.util.NaviLog;

class GuidingInfoErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final StatisticsManager statistics;

    GuidingInfoErrorConsumer(StatisticsManager statisticsManager) {
        statistics = statisticsManager;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logDebug("StatisticsManager", "update guidingInfo ex");
        throwable.printStackTrace();
    }
}
