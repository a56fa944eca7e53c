/*
 * Binder receiving end of INaviInfo: a subclass supplies the five getters, and onTransact maps
 * each incoming transaction code to one getter and writes its result into the reply. asInterface
 * turns a received IBinder into an INaviInfo. It hands back the local object when caller and owner
 * share a process and a NaviInfoProxy otherwise, so callers use the same interface either way.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for the side that owns the location info; the service reads it through NaviInfoProxy.
 */
public abstract class INaviInfo$Stub extends Binder implements INaviInfo {
    /**
     * Shared with NaviInfoProxy, which writes it as the interface token that enforceInterface
     * checks here.
     */
    static final String DESCRIPTOR = "jallatec.naviservice.INaviInfo";
    static final int TRANSACTION_getTitle = 1;
    static final int TRANSACTION_getLongitude = 2;
    static final int TRANSACTION_getLatitude = 3;
    static final int TRANSACTION_getSender = 4;
    static final int TRANSACTION_getMessageID = 5;

    public INaviInfo$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static INaviInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when one was attached in this process, as the
        // constructor does; otherwise calls go through a proxy.
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        if (iIn == null || !(iIn instanceof INaviInfo)) {
            return new NaviInfoProxy(binder);
        }
        return (INaviInfo) iIn;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query, which carries no interface token to check.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_getTitle:
                // enforceInterface throws if the caller's token differs from DESCRIPTOR.
                // writeNoException goes before the value because NaviInfoProxy reads an exception
                // header first.
                data.enforceInterface(DESCRIPTOR);
                String title = getTitle();
                reply.writeNoException();
                reply.writeString(title);
                return true;
            case TRANSACTION_getLongitude:
                data.enforceInterface(DESCRIPTOR);
                double longitude = getLongitude();
                reply.writeNoException();
                reply.writeDouble(longitude);
                return true;
            case TRANSACTION_getLatitude:
                data.enforceInterface(DESCRIPTOR);
                double latitude = getLatitude();
                reply.writeNoException();
                reply.writeDouble(latitude);
                return true;
            case TRANSACTION_getSender:
                data.enforceInterface(DESCRIPTOR);
                String sender = getSender();
                reply.writeNoException();
                reply.writeString(sender);
                return true;
            case TRANSACTION_getMessageID:
                data.enforceInterface(DESCRIPTOR);
                String messageId = getMessageID();
                reply.writeNoException();
                reply.writeString(messageId);
                return true;
            default:
                // Codes other than these go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
