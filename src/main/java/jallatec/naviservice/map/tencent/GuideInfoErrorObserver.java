/*
 * Error handler for the sampled guide-info stream of TencentMapEventProcessor; it logs a debug
 * line and prints the stack trace. After it runs the subscription has ended, since RxJava delivers
 * at most one error.
 */
package jallatec.naviservice.map.tencent;

import jallatec.naviservice.util.NaviLog;

class GuideInfoErrorObserver implements io.reactivex.functions.Consumer<Throwable> {
    final TencentMapEventProcessor processor;

    GuideInfoErrorObserver(TencentMapEventProcessor tencentMapEventProcessor) {
        this.processor = tencentMapEventProcessor;
    }

    @Override
    public void accept(Throwable throwable) {
        NaviLog.logDebug("TencentMapEventProcessor", "update guideInfo ex");
        throwable.printStackTrace();
    }
}
