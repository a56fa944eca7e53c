/*
 * Client-side IAppSettingClient that turns each callback into a Binder transaction on mRemote.
 * Each method writes the interface token and then its arguments, in the order the Stub reads them,
 * into a pooled data Parcel. It sends the Parcel under the Stub's transaction code and then checks
 * the reply for a remote exception. When transact returns false and a fallback was installed
 * through IAppSettingClient$Stub.setDefaultImpl, the call goes to that fallback instead. Both
 * Parcels are recycled in finally on every path.
 */
package jallatec.smartscene;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IAppSettingClient$Stub$Proxy implements IAppSettingClient
{
    /**
     * Process-wide fallback read through IAppSettingClient$Stub.getDefaultImpl; the Stub's setter
     * fills it only while it is still null.
     */
    public static IAppSettingClient sDefaultImpl;
    private IBinder mRemote;
    
    IAppSettingClient$Stub$Proxy(final IBinder mRemote) {
        this.mRemote = mRemote;
    }
    
    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }
    
    public String getInterfaceDescriptor() {
        return "jallatec.smartscene.IAppSettingClient";
    }
    
    @Override
    public void onDefaultAppChanged(final String category, final String packageName, final int userId) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IAppSettingClient");
            data.writeString(category);
            data.writeString(packageName);
            data.writeInt(userId);
            // transact returns false when the remote side does not handle the code, and only then,
            // with a fallback present, is the call redirected.
            if (!this.mRemote.transact(IAppSettingClient$Stub.TRANSACTION_onDefaultAppChanged, data, reply, 0) && IAppSettingClient$Stub.getDefaultImpl() != null) {
                IAppSettingClient$Stub.getDefaultImpl().onDefaultAppChanged(category, packageName, userId);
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
    public void onDefaultAppSettingChanged(final String category, final String packageName) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.IAppSettingClient");
            data.writeString(category);
            data.writeString(packageName);
            if (!this.mRemote.transact(IAppSettingClient$Stub.TRANSACTION_onDefaultAppSettingChanged, data, reply, 0) && IAppSettingClient$Stub.getDefaultImpl() != null) {
                IAppSettingClient$Stub.getDefaultImpl().onDefaultAppSettingChanged(category, packageName);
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
