// Stand-in for the Tencent TAES SDK account dialog callback IEventTrackCallBack (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.listener;

public interface IEventTrackCallBack {
}
