// Stand-in for the Tencent TAES SDK server-connection callback (outside code, no registry serves it).
package com.tencent.taes.remote.api;

public interface IServerConnectListener {
    void onConnected();

    void onDisConnected();
}
