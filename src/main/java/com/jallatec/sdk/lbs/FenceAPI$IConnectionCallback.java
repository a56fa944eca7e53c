package com.jallatec.sdk.lbs;

/**
 * Reports connection state changes for a connect call on FenceAPI.
 */
public interface FenceAPI$IConnectionCallback {
    /**
     * 成功连接围栏服务的回调。
     * @see #onDisconnected()
     */
    void onConnected();

    /**
     * 围栏服务断开的回调。
     * @see #onConnected()
     */
    void onDisconnected();
}
