/*
 * Client-side binder proxy that forwards onResult to another process: it writes the interface
 * token and the string into a pooled Parcel, sends it as a synchronous transaction with code 1,
 * and rethrows any exception the remote side recorded in the reply.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IMossCallBack$Stub$Proxy
  implements IMossCallBack
{
  private IBinder mRemote;
  
  IMossCallBack$Stub$Proxy(IBinder remote)
  {
    this.mRemote = remote;
  }
  
  public IBinder asBinder()
  {
    return this.mRemote;
  }
  
  public String getInterfaceDescriptor()
  {
    return "com.tencent.taes.remote.api.account.listener.IMossCallBack";
  }
  
  public void onResult(String result)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.IMossCallBack");
      data.writeString(result);
      this.mRemote.transact(IMossCallBack$Stub.TRANSACTION_onResult, data, reply, 0);
      // Throws here if the remote onTransact reported an exception instead of success.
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
