package com.jallatec.xui.adaptapi.binder;

/**
 * 连接接口，定义了连接服务相关的通用方法
 */
public interface IConnectable {
    /**
     * 连接到服务
     */
    void connect();

    /**
     * 与服务断开连接
     */
    void disconnect();

    /**
     * 注册服务连接状态监听器
     * @param watcher 连接状态监听器
     */
    void registerConnectWatcher(IConnectWatcher watcher);

    /**
     * 注销服务连接状态监听器
     */
    void unregisterConnectWatcher();

    /**
     * 服务连接状态监听器接口
     */
    interface IConnectWatcher {

        /**
         * 服务连接成功回调
         */
        void onConnected();

        /**
         * 服务连接断开回调
         */
        void onDisConnected();
    }
}
