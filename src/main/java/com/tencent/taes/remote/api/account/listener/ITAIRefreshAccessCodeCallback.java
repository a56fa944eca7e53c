/*
 * Binder callback contract for refreshing an access code: onSuccess carries a RefreshAccessCode,
 * possibly null, and onError carries an int code and a message.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.RefreshAccessCode;

public abstract interface ITAIRefreshAccessCodeCallback
  extends IInterface
{
  public abstract void onError(int errorCode, String errorMsg)
    throws RemoteException;
  
  public abstract void onSuccess(RefreshAccessCode accessCode)
    throws RemoteException;
}
