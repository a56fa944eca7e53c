/*
 * Client-side proxy for the contract callback that turns onSuccess and onError into synchronous
 * binder transactions, codes 1 and 2. Each call fills a pooled request Parcel after the interface
 * token, blocks until the remote side answers, rethrows any exception recorded in the reply, and
 * recycles both Parcels in finally even when transact throws.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.WeCarContract;

class ITAIContractCallback$Stub$Proxy
  implements ITAIContractCallback
{
  private IBinder mRemote;
  
  ITAIContractCallback$Stub$Proxy(IBinder remote)
  {
    this.mRemote = remote;
  }
  
  public IBinder asBinder()
  {
    return this.mRemote;
  }
  
  public String getInterfaceDescriptor()
  {
    return "com.tencent.taes.remote.api.account.listener.ITAIContractCallback";
  }
  
  public void onError(int errorCode, String errorMsg)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
      // Code is written before message because the stub reads them in that order.
      data.writeInt(errorCode);
      data.writeString(errorMsg);
      this.mRemote.transact(ITAIContractCallback$Stub.TRANSACTION_onError, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public void onSuccess(WeCarContract contract)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
      // A leading 1 or 0 tells the stub whether a WeCarContract follows, so null can cross the
      // binder; for example, null sends only the token and a 0.
      if (contract != null)
      {
        data.writeInt(1);
        contract.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.mRemote.transact(ITAIContractCallback$Stub.TRANSACTION_onSuccess, data, reply, 0);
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
