package com.baidu.naviauto.sdk.api;

import com.baidu.naviauto.IOnMessageListener$Stub;

/**
 * 客户端的消息监听接口
 */
public abstract class OnMessageListener extends IOnMessageListener$Stub {
}
