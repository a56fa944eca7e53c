/*
 * Server-side base for the access-code refresh callback: a subclass implements onSuccess and
 * onError, and onTransact reads each incoming transaction, checks its token, and calls the
 * matching method by code, 1 for success and 2 for error. The constructor attaches this object
 * under the descriptor, so asInterface returns it unwrapped within the same process and a
 * marshalling proxy for a binder from elsewhere.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.RefreshAccessCode;

public abstract class ITAIRefreshAccessCodeCallback$Stub
  extends Binder
  implements ITAIRefreshAccessCodeCallback
{
  private static final String DESCRIPTOR = "com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback";
  static final int TRANSACTION_onError = 2;
  static final int TRANSACTION_onSuccess = 1;
  
  public ITAIRefreshAccessCodeCallback$Stub()
  {
    attachInterface(this, "com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
  }
  
  public static ITAIRefreshAccessCodeCallback asInterface(IBinder binder)
  {
    // Null input returns null instead of building a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
    // The instanceof check ensures the local object really implements this interface before it is
    // cast.
    if ((localInterface != null) && ((localInterface instanceof ITAIRefreshAccessCodeCallback))) {
      return (ITAIRefreshAccessCodeCallback)localInterface;
    }
    return new ITAIRefreshAccessCodeCallback$Stub$Proxy(binder);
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
      // Unknown codes fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION: report the descriptor
    case IBinder.INTERFACE_TRANSACTION: 
      reply.writeString("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
      return true;
    case TRANSACTION_onSuccess: 
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
      // The int flag mirrors the proxy's write: 0 delivers null, anything else rebuilds a
      // RefreshAccessCode from the remaining parcel data.
      onSuccess(data.readInt() != 0 ? RefreshAccessCode.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      return true;
    case TRANSACTION_onError: 
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.ITAIRefreshAccessCodeCallback");
      // Arguments are read in the order the proxy wrote them, code then message.
      onError(data.readInt(), data.readString());
      reply.writeNoException();
      return true;
    }
  }
}
