// Stand-in for the Tencent TAES SDK connection-state registration API (outside code, no registry serves it).
package com.tencent.taes.remote.api;

public interface IRegitsterConnectStateApi {
    void registerConnectListener(IServerConnectListener listener);

    void unregisterConnectListener(IServerConnectListener listener);
}
