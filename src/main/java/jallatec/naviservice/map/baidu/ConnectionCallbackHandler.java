/*
 * Receives connection events from the HUD SDK socket and only writes debug logs for them; none of
 * its four callbacks reads or changes the BaiduMapEventProcessor it keeps.
 */
package jallatec.naviservice.map.baidu;

import jallatec.naviservice.util.NaviLog;

class ConnectionCallbackHandler implements com.baidu.navisdk.hudsdk.a.SocketCallback {

    final BaiduMapEventProcessor mOwner;

    ConnectionCallbackHandler(BaiduMapEventProcessor owner) {
        mOwner = owner;
    }

    @Override
    public void onConnected() {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onConnected");

    }

    @Override
    public void onReconnected() {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onReConnected");

    }

    @Override
    public void onError(int i, String errorMessage) {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onClose");
    }

    @Override
    public void onAuthSuccess(com.baidu.navisdk.hudsdk.HudSessionInfo hudSessionInfo) {
        // The session info is written through its string form.
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("baidu map onAuth bnrgAuthSuccess:%s", hudSessionInfo));
    }
}
