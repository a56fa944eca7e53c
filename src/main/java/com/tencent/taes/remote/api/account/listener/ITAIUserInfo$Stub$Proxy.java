/*
 * Client-side binder proxy that forwards onResult to the remote user-info callback, packing the
 * interface token and string into a pooled Parcel and sending it synchronously as transaction code
 * 1, then rethrowing any reported remote exception.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ITAIUserInfo$Stub$Proxy
  implements ITAIUserInfo
{
  private IBinder mRemote;
  
  ITAIUserInfo$Stub$Proxy(IBinder remote)
  {
    this.mRemote = remote;
  }
  
  public IBinder asBinder()
  {
    return this.mRemote;
  }
  
  public String getInterfaceDescriptor()
  {
    return "com.tencent.taes.remote.api.account.listener.ITAIUserInfo";
  }
  
  public void onResult(String result)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.ITAIUserInfo");
      data.writeString(result);
      this.mRemote.transact(ITAIUserInfo$Stub.TRANSACTION_onResult, data, reply, 0);
      // Throws if the remote side wrote an exception rather than success.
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
