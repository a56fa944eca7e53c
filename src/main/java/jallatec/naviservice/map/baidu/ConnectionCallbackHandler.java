package jallatec.naviservice.map.baidu;

import jallatec.naviservice.util.NaviLog;

/**
 * Connection lifecycle callbacks only log; no owner state changes here.
 */
class ConnectionCallbackHandler implements com.baidu.navisdk.hudsdk.a.e {

    final BaiduMapEventProcessor mOwner;

    ConnectionCallbackHandler(BaiduMapEventProcessor owner) {
        mOwner = owner;
    }

    @Override
    public void a() {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onConnected");

    }

    @Override
    public void b() {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onReConnected");

    }

    @Override
    public void a(int i, String errorMessage) {
        NaviLog.logDebug("BaiduMapEventProcessor", "baidu map onClose");
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.f hudSessionInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("baidu map onAuth bnrgAuthSuccess:%s", hudSessionInfo));
    }
}
