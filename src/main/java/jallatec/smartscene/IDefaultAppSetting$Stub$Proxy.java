/*
 * Client-side IDefaultAppSetting that marshals each of its four calls into a Binder transaction on
 * mRemote. Each method writes the interface token and its arguments to a pooled data Parcel and
 * sends it under the matching IDefaultAppSetting$Stub code. It then rethrows any remote exception
 * from the reply before reading a result. Interface arguments travel as binders, and a returned
 * binder is wrapped back through the relevant Stub.asInterface. If transact returns false and a
 * fallback is installed, the call goes to IDefaultAppSetting$Stub.getDefaultImpl instead, and the
 * Parcels are recycled in finally either way.
 */
package jallatec.smartscene;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IDefaultAppSetting$Stub$Proxy implements IDefaultAppSetting
{
    /**
     * Shared fallback for every proxy of this interface, filled at most once by
     * IDefaultAppSetting$Stub.setDefaultImpl.
     */
    public static IDefaultAppSetting sDefaultImpl;
    private IBinder mRemote;
    
    IDefaultAppSetting$Stub$Proxy(final IBinder mRemote) {
        this.mRemote = mRemote;
    }
    
    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }
    
    @Override
    public String getAppScheme(final String category) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IDefaultAppSetting");
            data.writeString(category);
            // On this path the fallback's return value is used directly and the reply Parcel is
            // never read.
            if (!this.mRemote.transact(IDefaultAppSetting$Stub.TRANSACTION_getAppScheme, data, reply, 0) && IDefaultAppSetting$Stub.getDefaultImpl() != null) {
                return IDefaultAppSetting$Stub.getDefaultImpl().getAppScheme(category);
            }
            // readException must run before readString because the Stub writes its no-exception
            // marker ahead of the result string.
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    public String getInterfaceDescriptor() {
        return "jallatec.smartscene.IDefaultAppSetting";
    }
    
    @Override
    public void notifyAppLaunchered(final String category, final String packageName) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IDefaultAppSetting");
            data.writeString(category);
            data.writeString(packageName);
            if (!this.mRemote.transact(IDefaultAppSetting$Stub.TRANSACTION_notifyAppLaunchered, data, reply, 0) && IDefaultAppSetting$Stub.getDefaultImpl() != null) {
                IDefaultAppSetting$Stub.getDefaultImpl().notifyAppLaunchered(category, packageName);
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public IAppSettingClientToken register(final IAppSettingClient appSettingClient, final String clientPackageName) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IDefaultAppSetting");
            // A null client is sent as a null binder; otherwise the client's binder goes across so
            // the other side can call back into it.
            data.writeStrongBinder((appSettingClient != null) ? appSettingClient.asBinder() : null);
            data.writeString(clientPackageName);
            if (!this.mRemote.transact(IDefaultAppSetting$Stub.TRANSACTION_register, data, reply, 0) && IDefaultAppSetting$Stub.getDefaultImpl() != null) {
                return IDefaultAppSetting$Stub.getDefaultImpl().register(appSettingClient, clientPackageName);
            }
            reply.readException();
            // A null binder in the reply yields a null token, because asInterface returns null for
            // null.
            return IAppSettingClientToken$Stub.asInterface(reply.readStrongBinder());
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    @Override
    public void unregister(final IAppSettingClientToken appSettingClientToken) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IDefaultAppSetting");
            // The token crosses as its binder, the same form in which register handed it out.
            data.writeStrongBinder((appSettingClientToken != null) ? appSettingClientToken.asBinder() : null);
            if (!this.mRemote.transact(IDefaultAppSetting$Stub.TRANSACTION_unregister, data, reply, 0) && IDefaultAppSetting$Stub.getDefaultImpl() != null) {
                IDefaultAppSetting$Stub.getDefaultImpl().unregister(appSettingClientToken);
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
