/*
 * Server-side base for the one-method user-info callback: a subclass implements onResult, the
 * constructor registers this object as the local implementation for the descriptor, and onTransact
 * unpacks code-1 transactions and calls onResult with the string. asInterface returns the local
 * object in the same process and otherwise wraps the binder in the proxy.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ITAIUserInfo$Stub
  extends Binder
  implements ITAIUserInfo
{
  private static final String DESCRIPTOR = "com.tencent.taes.remote.api.account.listener.ITAIUserInfo";
  static final int TRANSACTION_onResult = 1;
  
  public ITAIUserInfo$Stub()
  {
    attachInterface(this, "com.tencent.taes.remote.api.account.listener.ITAIUserInfo");
  }
  
  public static ITAIUserInfo asInterface(IBinder binder)
  {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.account.listener.ITAIUserInfo");
    // Same-process callers get the object itself, so no parceling happens.
    if ((localInterface != null) && ((localInterface instanceof ITAIUserInfo))) {
      return (ITAIUserInfo)localInterface;
    }
    return new ITAIUserInfo$Stub$Proxy(binder);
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
      reply.writeString("com.tencent.taes.remote.api.account.listener.ITAIUserInfo");
      return true;
    case TRANSACTION_onResult: 
      // Throws if the incoming interface token does not match this descriptor, before the string
      // is read.
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.ITAIUserInfo");
      onResult(data.readString());
      reply.writeNoException();
      return true;
    }
  }
}
