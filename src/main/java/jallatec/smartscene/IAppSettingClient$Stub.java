/*
 * Receiving side of IAppSettingClient: a subclass supplies the two callbacks, and onTransact
 * unpacks each incoming Parcel and calls them. asInterface turns an IBinder into an
 * IAppSettingClient, returning the local object when the binder lives in this process and an
 * IAppSettingClient$Stub$Proxy otherwise. The default-impl pair manages the fallback stored in
 * that Proxy class.
 */
package jallatec.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IAppSettingClient$Stub extends Binder implements IAppSettingClient
{
    private static final String DESCRIPTOR = "jallatec.smartscene.IAppSettingClient";
    /**
     * The Proxy passes these same constants to transact, so for example onDefaultAppChanged always
     * arrives here as code 2.
     */
    static final int TRANSACTION_onDefaultAppChanged = 2;
    static final int TRANSACTION_onDefaultAppSettingChanged = 1;
    
    public IAppSettingClient$Stub() {
        this.attachInterface(this, "jallatec.smartscene.IAppSettingClient");
    }
    
    public static IAppSettingClient asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.smartscene.IAppSettingClient");
        // queryLocalInterface finds the object registered by the constructor's attachInterface, so
        // same-process callers skip Parcel marshalling entirely.
        if (queryLocalInterface != null && queryLocalInterface instanceof IAppSettingClient) {
            return (IAppSettingClient)queryLocalInterface;
        }
        return new IAppSettingClient$Stub$Proxy(binder);
    }
    
    public static IAppSettingClient getDefaultImpl() {
        return IAppSettingClient$Stub$Proxy.sDefaultImpl;
    }
    
    /**
     * Installs the fallback once; it returns false and keeps the current value when one is already
     * set or the argument is null.
     */
    public static boolean setDefaultImpl(final IAppSettingClient sDefaultImpl) {
        if (IAppSettingClient$Stub$Proxy.sDefaultImpl == null && sDefaultImpl != null) {
            IAppSettingClient$Stub$Proxy.sDefaultImpl = sDefaultImpl;
            return true;
        }
        return false;
    }
    
    @Override
    public IBinder asBinder() {
        return this;
    }
    
    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // INTERFACE_TRANSACTION asks for the descriptor and is answered in the else branch;
        // unknown codes fall through to Binder's default handling.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case TRANSACTION_onDefaultAppChanged: {
                    // enforceInterface checks the caller's token before the arguments are read in
                    // the Proxy's write order: category, package name, user id.
                    data.enforceInterface("jallatec.smartscene.IAppSettingClient");
                    this.onDefaultAppChanged(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDefaultAppSettingChanged: {
                    data.enforceInterface("jallatec.smartscene.IAppSettingClient");
                    this.onDefaultAppSettingChanged(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
            }
        }
        else {
            reply.writeString("jallatec.smartscene.IAppSettingClient");
            return true;
        }
    }
}
