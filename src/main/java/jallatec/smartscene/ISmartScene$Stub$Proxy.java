/*
 * Client-side ISmartScene that sends its single getDefaultAppSetting call over mRemote and wraps
 * the returned binder as an IDefaultAppSetting, so one service binder yields a second interface.
 */
package jallatec.smartscene;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ISmartScene$Stub$Proxy implements ISmartScene
{
    /**
     * Fallback used only when transact returns false; it is set through
     * ISmartScene$Stub.setDefaultImpl.
     */
    public static ISmartScene sDefaultImpl;
    private IBinder mRemote;
    
    ISmartScene$Stub$Proxy(final IBinder mRemote) {
        this.mRemote = mRemote;
    }
    
    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }
    
    @Override
    public IDefaultAppSetting getDefaultAppSetting() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("jallatec.smartscene.ISmartScene");
            if (!this.mRemote.transact(ISmartScene$Stub.TRANSACTION_getDefaultAppSetting, data, reply, 0) && ISmartScene$Stub.getDefaultImpl() != null) {
                return ISmartScene$Stub.getDefaultImpl().getDefaultAppSetting();
            }
            reply.readException();
            // readException first rethrows any remote failure; a null binder in the reply gives a
            // null result.
            return IDefaultAppSetting$Stub.asInterface(reply.readStrongBinder());
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
    
    public String getInterfaceDescriptor() {
        return "jallatec.smartscene.ISmartScene";
    }
}
