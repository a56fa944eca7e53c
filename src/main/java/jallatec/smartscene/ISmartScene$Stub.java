/*
 * Receiving side of ISmartScene: onTransact handles code 1 by calling the subclass's
 * getDefaultAppSetting and returning that object's binder, so one ISmartScene binder hands out an
 * IDefaultAppSetting. asInterface wraps remote binders in ISmartScene$Stub$Proxy and returns the
 * local object in-process. The default-impl pair manages the Proxy's fallback.
 */
package jallatec.smartscene;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ISmartScene$Stub extends Binder implements ISmartScene
{
    private static final String DESCRIPTOR = "jallatec.smartscene.ISmartScene";
    static final int TRANSACTION_getDefaultAppSetting = 1;
    
    public ISmartScene$Stub() {
        this.attachInterface(this, "jallatec.smartscene.ISmartScene");
    }
    
    public static ISmartScene asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.smartscene.ISmartScene");
        if (queryLocalInterface != null && queryLocalInterface instanceof ISmartScene) {
            return (ISmartScene)queryLocalInterface;
        }
        return new ISmartScene$Stub$Proxy(binder);
    }
    
    public static ISmartScene getDefaultImpl() {
        return ISmartScene$Stub$Proxy.sDefaultImpl;
    }
    
    /**
     * It installs the argument only when no fallback exists yet and the argument is non-null, and
     * returns whether it did so.
     */
    public static boolean setDefaultImpl(final ISmartScene sDefaultImpl) {
        if (ISmartScene$Stub$Proxy.sDefaultImpl == null && sDefaultImpl != null) {
            ISmartScene$Stub$Proxy.sDefaultImpl = sDefaultImpl;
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
        // Code 1 is TRANSACTION_getDefaultAppSetting; INTERFACE_TRANSACTION returns the
        // descriptor, and any other code goes to Binder's default handling.
        if (code != 1) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("jallatec.smartscene.ISmartScene");
            return true;
        }
        else {
            data.enforceInterface("jallatec.smartscene.ISmartScene");
            final IDefaultAppSetting defaultAppSetting = this.getDefaultAppSetting();
            // Writing the no-exception marker before the binder lets the Proxy call readException
            // ahead of readStrongBinder; a null result is sent as a null binder.
            reply.writeNoException();
            IBinder asBinder;
            if (defaultAppSetting != null) {
                asBinder = defaultAppSetting.asBinder();
            }
            else {
                asBinder = null;
            }
            reply.writeStrongBinder(asBinder);
            return true;
        }
    }
}
