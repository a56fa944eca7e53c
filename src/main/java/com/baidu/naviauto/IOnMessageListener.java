/*
 * Declares the callbacks that the Stub dispatches to: a reply with a request id, a push message,
 * and an error code with detail.
 */
package com.baidu.naviauto;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 客户端的消息监听接口
 */
public interface IOnMessageListener extends IInterface {

    void onMsgArrive(String token, String reqId, String data) throws RemoteException;

    void onPushMsg(String token, String data) throws RemoteException;

    void onError(String token, int errCode, String errDetail) throws RemoteException;

}
