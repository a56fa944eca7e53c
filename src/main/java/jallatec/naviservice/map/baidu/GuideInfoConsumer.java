/*
 * On each emission it stamps the processor's shared guideInfo with the current navi mode, turns
 * the custom TBT flag off and posts the object on the RxBus as event 2000. The Boolean value is
 * ignored, and nothing is posted while guideInfo is null.
 */
package jallatec.naviservice.map.baidu;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class GuideInfoConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final BaiduMapEventProcessor processor;

    GuideInfoConsumer(BaiduMapEventProcessor processor) {
        this.processor = processor;
    }

    public void accept(Boolean aBoolean) {
        if (this.processor.guideInfo != null) {
            this.processor.guideInfo.setGuideType(this.processor.naviMode);
            this.processor.guideInfo.setCustomTBTEnabled(false);
            RxBus.getInstance().post(new MapEvent(2000, this.processor.guideInfo));
        }

        // This log line runs either way, so a missing guideInfo is logged as null.
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("update guideInfo:%s", this.processor.guideInfo));
    }
}
