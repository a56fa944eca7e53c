/*
 * Routes every message from the Baidu navigation SDK, both replies and pushes, to the proxy's
 * sdkHelper.handleCommand. The command or topic is the key and the result or message is the
 * payload. Exceptions from handling are logged and swallowed, so they do not propagate back into
 * the SDK callback. The request id is only logged, and onError only logs the code.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.NaviautoAPIListener;

import jallatec.naviservice.util.NaviLog;

class NaviApiListener implements NaviautoAPIListener {
    final BaiduMapProxy service;

    NaviApiListener(BaiduMapProxy proxy) {
        this.service = proxy;
    }

    public void onMsgArrive(String cmd, String requestId, String result) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("onMsgArrive cmd:%s, requestId:%s, result:%s", cmd, requestId, result));

        try {
            this.service.sdkHelper.handleCommand(cmd, result);
        } catch (Exception e) {
            NaviLog.logError(BaiduMapProxy.TAG, String.format("onMsgArrive Error, ex:%s", e));
        }

    }

    public void onPushMsg(String topic, String msg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("onPushMsg topic:%s, msg:%s", topic, msg));

        try {
            this.service.sdkHelper.handleCommand(topic, msg);
        } catch (Exception e) {
            NaviLog.logError(BaiduMapProxy.TAG, String.format("onPushMsg Error, ex:%s", e));
        }

    }

    public void onError(int errorCode, String msg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("onError i:%s", errorCode));
    }
}
