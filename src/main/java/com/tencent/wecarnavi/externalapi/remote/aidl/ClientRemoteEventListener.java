/*
 * Binder callback that NdlServiceConnection registers with the remote service once a session
 * exists. It logs each remote or extended event and passes it to the NaviDispatchLayerManager
 * singleton.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

/**
 * 客户端远程事件监听实现
 */
final class ClientRemoteEventListener extends RemoteEventListenerStub {

    final NdlClient client;
    
    ClientRemoteEventListener(NdlClient ndlClient) {
        client = ndlClient;
    }
    
    @Override
    public final void onRemoteEvent(int type, int code,
            Bundle data) {
        NaviLog.logError("NDLClient", "ClientRemoteEventListener onRemoteNDLEvent:" + type + ", " + code + ", " + NaviLog.describeBundle(data));
        // Type, code and bundle are passed on exactly as received, so the dispatch manager decides
        // what they mean.
        NaviDispatchLayerManager.getInstance().notifyNDLEvent(type, code, data);
    }

    @Override
    public final void onExtendEvent(int extraType,
            Bundle data) {
        NaviLog.logError("NDLClient", "ClientRemoteEventListener onExtendEvent:" + extraType);
        NaviDispatchLayerManager.getInstance().notifyExtraEvent(extraType, data);
    }

}
