/*
 * Error handler for the processor's guide-info update stream. It logs a fixed debug line and
 * prints the stack trace, and never reads the stored processor.
 */
package jallatec.naviservice.map.baidu;

import jallatec.naviservice.util.NaviLog;

class GuideErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final BaiduMapEventProcessor processor;

    GuideErrorConsumer(BaiduMapEventProcessor processor) {
        this.processor = processor;
    }

    public void accept(Throwable throwable) {
        NaviLog.logDebug("BaiduMapEventProcessor", "update guideInfo ex");
        throwable.printStackTrace();
    }
}
