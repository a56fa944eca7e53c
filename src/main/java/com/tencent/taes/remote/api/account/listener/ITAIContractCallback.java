/*
 * Binder callback contract for a contract request: onSuccess carries a WeCarContract, possibly
 * null, while onError carries an int code and a message.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.WeCarContract;

public abstract interface ITAIContractCallback
  extends IInterface
{
  public abstract void onError(int errorCode, String errorMsg)
    throws RemoteException;
  
  public abstract void onSuccess(WeCarContract contract)
    throws RemoteException;
}
