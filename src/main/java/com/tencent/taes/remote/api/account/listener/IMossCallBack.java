/*
 * Binder callback contract that delivers one string result across processes.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IMossCallBack
  extends IInterface
{
  public abstract void onResult(String result)
    throws RemoteException;
}
