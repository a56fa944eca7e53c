/*
 * Receiving side of IDefaultAppSetting: a subclass implements the four operations, and onTransact
 * decodes each incoming Parcel, calls the matching method and writes the result. Binder arguments
 * and results are converted between IBinder and interface form with IAppSettingClient$Stub and
 * IAppSettingClientToken$Stub. asInterface gives callers either the local object or an
 * IDefaultAppSetting$Stub$Proxy. The default-impl methods manage the fallback stored in that Proxy
 * class.
 */
package jallatec.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IDefaultAppSetting$Stub extends Binder implements IDefaultAppSetting
{
    private static final String DESCRIPTOR = "jallatec.smartscene.IDefaultAppSetting";
    /**
     * Both ends of a call must agree on these values; for example, a register call sent with code
     * 2 lands in the register case below.
     */
    static final int TRANSACTION_getAppScheme = 1;
    static final int TRANSACTION_notifyAppLaunchered = 4;
    static final int TRANSACTION_register = 2;
    static final int TRANSACTION_unregister = 3;
    
    public IDefaultAppSetting$Stub() {
        this.attachInterface(this, "jallatec.smartscene.IDefaultAppSetting");
    }
    
    public static IDefaultAppSetting asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.smartscene.IDefaultAppSetting");
        // Same-process callers get the local object back, which the constructor registered through
        // attachInterface.
        if (queryLocalInterface != null && queryLocalInterface instanceof IDefaultAppSetting) {
            return (IDefaultAppSetting)queryLocalInterface;
        }
        return new IDefaultAppSetting$Stub$Proxy(binder);
    }
    
    public static IDefaultAppSetting getDefaultImpl() {
        return IDefaultAppSetting$Stub$Proxy.sDefaultImpl;
    }
    
    /**
     * The first non-null value wins; later calls return false and leave the fallback unchanged.
     */
    public static boolean setDefaultImpl(final IDefaultAppSetting sDefaultImpl) {
        if (IDefaultAppSetting$Stub$Proxy.sDefaultImpl == null && sDefaultImpl != null) {
            IDefaultAppSetting$Stub$Proxy.sDefaultImpl = sDefaultImpl;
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
        if (code != IBinder.INTERFACE_TRANSACTION) {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case TRANSACTION_notifyAppLaunchered: {
                    data.enforceInterface("jallatec.smartscene.IDefaultAppSetting");
                    this.notifyAppLaunchered(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface("jallatec.smartscene.IDefaultAppSetting");
                    // The token arrives as a binder and is wrapped through
                    // IAppSettingClientToken$Stub before unregister sees it.
                    this.unregister(IAppSettingClientToken$Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface("jallatec.smartscene.IDefaultAppSetting");
                    // Arguments are read in the Proxy's write order: the client binder first,
                    // wrapped as an IAppSettingClient, then the package name.
                    final IAppSettingClientToken register = this.register(IAppSettingClient$Stub.asInterface(data.readStrongBinder()), data.readString());
                    // The no-exception marker precedes the token binder, which matches the Proxy's
                    // readException-then-readStrongBinder sequence; a null token is sent as a null
                    // binder.
                    reply.writeNoException();
                    IBinder asBinder;
                    if (register != null) {
                        asBinder = register.asBinder();
                    }
                    else {
                        asBinder = null;
                    }
                    reply.writeStrongBinder(asBinder);
                    return true;
                }
                case TRANSACTION_getAppScheme: {
                    data.enforceInterface("jallatec.smartscene.IDefaultAppSetting");
                    final String appScheme = this.getAppScheme(data.readString());
                    reply.writeNoException();
                    reply.writeString(appScheme);
                    return true;
                }
            }
        }
        else {
            reply.writeString("jallatec.smartscene.IDefaultAppSetting");
            return true;
        }
    }
}
