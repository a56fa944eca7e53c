/*
 * Remote callback that hands a search's status code and result bundle back to the client.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 搜索结果回调（远程）
 */
public interface SearchCallback extends IInterface {

    void onSearchCallback(int statusCode, Bundle searchResult) throws RemoteException;

}
