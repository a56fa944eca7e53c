package com.tencent.taes.api.wechatlocationshared;

import com.tencent.taes.api.base.BaseApi;

/**
 * 微信位置共享相关API
 */
public interface IWeChatLocationSharedApi extends BaseApi, com.tencent.taes.remote.api.wechatlocationshared.IWeChatLocationSharedApi {
    /**
     * 开始车机位置共享
     *
     * @param username 共享给的目标username
     */
    void startShare(String username);

    /**
     * 暂停车机位置共享
     */
    void stopShare();
}
