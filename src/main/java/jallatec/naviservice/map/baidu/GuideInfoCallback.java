/*
 * Turns guidance data from the navigation SDK into a MapGuideInfo and posts it on the app-wide
 * RxBus as a MapEvent with code 2000. Only a non-null onSuccess payload produces an event. Null
 * data, JSON results and failures are only logged, so subscribers hear nothing when guidance is
 * unavailable. Turn ids are translated through BaiduMapEventProcessor.turnIconMap before posting.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.GuideInfoData;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

class GuideInfoCallback implements INaviautoAPICallback<GuideInfoData> {

    final BaiduMapProxy owner;

    GuideInfoCallback(BaiduMapProxy owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GuideInfoData obj) {
        handleGuideInfo(obj);
    }

    public void handleGuideInfo(GuideInfoData guideInfoData) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestNaviGuideInfo guideInfoData:%s", guideInfoData));
        // Returning here means no MapEvent is posted, so listeners keep whatever guidance they
        // last received.
        if (guideInfoData == null) {
            return;
        }
        MapGuideInfo guideInfo = new MapGuideInfo(1);

        guideInfo.setCurRoadName(guideInfoData.getCurRoadName());
        guideInfo.setNextRoadName(guideInfoData.getNextRoadName());
        // Segment distance and time are copied as the SDK returns them, while the route totals
        // below arrive as strings and need parsing.
        guideInfo.setNextTurnDistance(guideInfoData.getSegRemainDistance());
        guideInfo.setNextTurnTime(guideInfoData.getSegRemainTime());
        // Route totals go through Utils2.parseIntOrDefault with 0 as the default, so text it
        // cannot parse shows up as a zero remaining distance or time instead of an exception.
        guideInfo.setRemainDistance(Utils2.parseIntOrDefault(guideInfoData.getRouteRemainDistance(), 0));
        guideInfo.setRemainTime(Utils2.parseIntOrDefault(guideInfoData.getRouteRemainTime(), 0));
        // A turn id that is not a key in turnIconMap becomes 0 rather than the null result of a
        // failed lookup.
        guideInfo.setTurnId(BaiduMapEventProcessor.turnIconMap.containsKey(guideInfoData.getTurnId()) ?
                BaiduMapEventProcessor.turnIconMap.get(guideInfoData.getTurnId()) : 0x0);

        // The event is posted only after every field is set, so subscribers never see a
        // half-filled MapGuideInfo.
        RxBus.getInstance().post(new MapEvent(2000, guideInfo));
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestNaviGuideInfo guideInfo:%s", guideInfo));
    }

    @Override
    public void onJsonResult(String s) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestNaviGuideInfo onJsonResult result:%s", s));
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("requestNaviGuideInfo onFail errorCode:%s, errorMsg:%s", errorCode,
                errorMsg));
    }
}
