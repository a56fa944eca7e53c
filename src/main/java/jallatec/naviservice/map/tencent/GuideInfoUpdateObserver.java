/*
 * Consumer for the sampled guide-info stream of TencentMapEventProcessor. On each tick it copies
 * the processor's current guide type onto the shared guideInfo, switches custom TBT off, and posts
 * that object on RxBus as MapEvent 2000.
 */
package jallatec.naviservice.map.tencent;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class GuideInfoUpdateObserver implements io.reactivex.functions.Consumer<Boolean> {
    final TencentMapEventProcessor processor;

    GuideInfoUpdateObserver(TencentMapEventProcessor tencentMapEventProcessor) {
        this.processor = tencentMapEventProcessor;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // guideInfo becomes null through clearGuideInfo; after that a tick posts nothing and only
        // logs null.
        if (processor.guideInfo != null) {
            processor.guideInfo.setGuideType(processor.guideType);
            processor.guideInfo.setCustomTBTEnabled(false);
            RxBus.getInstance().post(new MapEvent(2000, processor.guideInfo));
        }
        NaviLog.logDebug("TencentMapEventProcessor", String.format("update guideInfo:%s", processor.guideInfo));
    }
}
