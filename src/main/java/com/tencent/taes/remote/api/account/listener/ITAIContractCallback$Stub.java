/*
 * Server-side base for the contract callback: subclasses implement onSuccess and onError, and
 * onTransact decodes each incoming transaction and dispatches it by code, 1 for success and 2 for
 * error. The constructor attaches this object under the descriptor so asInterface can hand it back
 * directly in the same process; otherwise asInterface wraps the binder in the marshalling proxy.
 */
package com.tencent.taes.remote.api.account.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.account.bean.WeCarContract;

public abstract class ITAIContractCallback$Stub
  extends Binder
  implements ITAIContractCallback
{
  private static final String DESCRIPTOR = "com.tencent.taes.remote.api.account.listener.ITAIContractCallback";
  static final int TRANSACTION_onError = 2;
  static final int TRANSACTION_onSuccess = 1;
  
  public ITAIContractCallback$Stub()
  {
    attachInterface(this, "com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
  }
  
  public static ITAIContractCallback asInterface(IBinder binder)
  {
    // A null binder gives null, not a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
    if ((localInterface != null) && ((localInterface instanceof ITAIContractCallback))) {
      return (ITAIContractCallback)localInterface;
    }
    return new ITAIContractCallback$Stub$Proxy(binder);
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
      // Codes other than the ones below go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    // INTERFACE_TRANSACTION: report the descriptor
    case IBinder.INTERFACE_TRANSACTION: 
      reply.writeString("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
      return true;
    case TRANSACTION_onSuccess: 
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
      // Reads the presence flag the proxy wrote; 0 passes null to onSuccess, any other value
      // rebuilds the contract from the rest of the parcel through its CREATOR.
      onSuccess(data.readInt() != 0 ? WeCarContract.CREATOR.createFromParcel(data) : null);
      reply.writeNoException();
      return true;
    case TRANSACTION_onError: 
      data.enforceInterface("com.tencent.taes.remote.api.account.listener.ITAIContractCallback");
      onError(data.readInt(), data.readString());
      // Writing the no-exception marker lets the proxy's readException return normally.
      reply.writeNoException();
      return true;
    }
  }
}
