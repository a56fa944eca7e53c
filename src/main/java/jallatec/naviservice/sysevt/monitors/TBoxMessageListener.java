/*
 * Converts TBox messages of type 2 into NaviPushMSGData and passes those with a usable position to
 * TBoxMSGStateMonitor's callback. It uses the same rules as MQTTStateMonitor.parseMessage:
 * priority 2, a fallback destination name and rejection of zero coordinates. It sets no title,
 * subtitle or sender.
 */
package jallatec.naviservice.sysevt.monitors;

import android.text.TextUtils;

import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.xui.adaptapi.tbox.tboxmessager.INaviInfoFromTBox;
import com.jallatec.xui.adaptapi.tbox.tboxmessager.ITBoxMessager;

import jallatec.naviservice.util.NaviLog;

class TBoxMessageListener implements ITBoxMessager.TBoxMessageCallback {

    final TBoxMSGStateMonitor monitor;
    TBoxMessageListener(TBoxMSGStateMonitor monitor){
        this.monitor = monitor;
    }
    @Override
    public void onTBoxMessageGet(Object data, int type) {
        NaviLog.logDebug("TBoxMSGStateMonitor",
                String.format("onTBoxMessageGet callback: type:%s; info:%s", type, data));

        // Other types and payload classes are only logged; instanceof also rules out null data.
        if (2 == type && data instanceof INaviInfoFromTBox) {
            INaviInfoFromTBox mNaviInfoFromTBox = (INaviInfoFromTBox) data;
            NaviPushMSGData naviPushMSGData = new NaviPushMSGData();
            //初始化导航算路任务优先级
            naviPushMSGData.setPriority(2);

            if (mNaviInfoFromTBox != null) {
                // Any exception while converting lat, lon or title discards the whole message, so
                // a partial position is never sent.
                try {
                    naviPushMSGData.setPoiLatitude(Double.valueOf(mNaviInfoFromTBox.getLat()));
                    naviPushMSGData.setPoiLongitude(Double.valueOf(mNaviInfoFromTBox.getLon()));
                    naviPushMSGData.setPoiName(mNaviInfoFromTBox.getMessageTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                    naviPushMSGData = null;
                }
                if (naviPushMSGData != null && TextUtils.isEmpty(naviPushMSGData.getPoiName())) {
                    naviPushMSGData.setPoiName("目的地");
                }
            }
            NaviLog.logDebug("TBoxMSGStateMonitor",String.format("NaviInfoFromTBox naviPushMSGData:%s",naviPushMSGData));
            // 坐标为零 则认为 数据没有解析正确
            if (naviPushMSGData != null && naviPushMSGData.getPoiLatitude() != 0 && naviPushMSGData.getPoiLongitude() != 0) {
                if(monitor.callback != null){
                    monitor.callback.onPushMessage(naviPushMSGData);
                }
            } else {
                NaviLog.logWarn("TBoxMSGStateMonitor","NaviInfoFromTBox 没有解析出位置无误！");
            }
        }
    }
}
