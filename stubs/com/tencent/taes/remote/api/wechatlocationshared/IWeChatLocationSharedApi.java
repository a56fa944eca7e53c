// Stand-in for the Tencent TAES SDK WeChat location-share API (outside code, no registry serves it).
package com.tencent.taes.remote.api.wechatlocationshared;

import com.tencent.taes.remote.api.IRegitsterConnectStateApi;

public interface IWeChatLocationSharedApi extends IRegitsterConnectStateApi {
    int getShareStatus();
}
