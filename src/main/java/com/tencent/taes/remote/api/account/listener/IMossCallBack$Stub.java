/*
 * Server-side base for the one-method string callback: a subclass implements onResult, the
 * constructor registers this object as the local implementation for the descriptor, and onTransact
 * unpacks incoming code-1 transactions and calls onResult. asInterface gives callers either that
 * local object or a proxy that marshals each call through the binder.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IMossCallBack$Stub
  extends Binder
  implements IMossCallBack
{
  private static final String DESCRIPTOR = "com.tencent.taes.remote.api.account.listener.IMossCallBack";
  static final int TRANSACTION_onResult = 1;
  
  public IMossCallBack$Stub()
  {
    attachInterface(this, "com.tencent.taes.remote.api.account.listener.IMossCallBack");
  }
  
  public static IMossCallBack asInterface(IBinder binder)
  {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.account.listener.IMossCallBack");
    // In the same process the object itself is returned, so calls skip parceling.
    if ((localInterface != null) && ((localInterface instanceof IMossCallBack))) {
      return (IMossCallBack)localInterface;
    }
    return new IMossCallBack$Stub$Proxy(binder);
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION: report the descriptor
    case IBinder.INTERFACE_TRANSACTION: 
      reply.writeString("com.tencent.taes.remote.api.account.listener.IMossCallBack");
      return true;
    case TRANSACTION_onResult: 
      // Throws if the caller's interface token differs from this descriptor, before any payload is
      // read.
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.IMossCallBack");
      onResult(data.readString());
      reply.writeNoException();
      return true;
    }
  }
}
