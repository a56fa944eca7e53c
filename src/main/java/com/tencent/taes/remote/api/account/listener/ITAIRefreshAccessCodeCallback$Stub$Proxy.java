/*
 * Client-side proxy for the access-code refresh callback that sends onSuccess and onError as
 * synchronous binder transactions with codes 1 and 2. Each method writes the interface token and
 * its arguments into a pooled Parcel, waits for the remote reply, rethrows any exception the
 * remote side recorded there, and recycles both Parcels in finally whether or not transact
 * succeeds.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.RefreshAccessCode;

class ITAIRefreshAccessCodeCallback$Stub$Proxy
  implements ITAIRefreshAccessCodeCallback
{
  private IBinder mRemote;
  
  ITAIRefreshAccessCodeCallback$Stub$Proxy(IBinder remote)
  {
    this.mRemote = remote;
  }
  
  public IBinder asBinder()
  {
    return this.mRemote;
  }
  
  public String getInterfaceDescriptor()
  {
    return "com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback";
  }
  
  public void onError(int errorCode, String errorMsg)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
      // The int goes before the string; the stub reads the same order, so the two must change
      // together.
      data.writeInt(errorCode);
      data.writeString(errorMsg);
      this.mRemote.transact(ITAIRefreshAccessCodeCallback$Stub.TRANSACTION_onError, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public void onSuccess(RefreshAccessCode accessCode)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
      // A 1 marks a following RefreshAccessCode and a 0 marks null, letting the stub tell the two
      // apart without reading further.
      if (accessCode != null)
      {
        data.writeInt(1);
        accessCode.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.mRemote.transact(ITAIRefreshAccessCodeCallback$Stub.TRANSACTION_onSuccess, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
