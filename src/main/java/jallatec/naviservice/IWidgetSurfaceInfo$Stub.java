/*
 * Receives IWidgetSurfaceInfo getter calls over a Binder, answers each from the abstract method a
 * subclass supplies, and converts an IBinder into an IWidgetSurfaceInfo. No call takes arguments,
 * so onTransact only checks the interface token, calls the getter and writes a no-exception header
 * followed by the value. asInterface returns the local object once the constructor has attached it
 * under DESCRIPTOR, and otherwise builds a WidgetSurfaceInfoProxy.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class IWidgetSurfaceInfo$Stub extends Binder implements IWidgetSurfaceInfo {
    private static final String DESCRIPTOR = "jallatec.naviservice.IWidgetSurfaceInfo";
    /**
     * Codes 1 to 8, one per getter; a remote caller must use the same numbers.
     */
    static final int TRANSACTION_getAction = 2;
    static final int TRANSACTION_getHeight = 3;
    static final int TRANSACTION_getOffsetX = 7;
    static final int TRANSACTION_getOffsetY = 8;
    static final int TRANSACTION_getRoadHeight = 5;
    static final int TRANSACTION_getRoadWidth = 6;
    static final int TRANSACTION_getWidgetSurface = 1;
    static final int TRANSACTION_getWidth = 4;

    /**
     * Null yields null; a local IWidgetSurfaceInfo registered under DESCRIPTOR is returned as is,
     * and any other binder is wrapped in a new WidgetSurfaceInfoProxy.
     */
    public static IWidgetSurfaceInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        if (iIn == null || !(iIn instanceof IWidgetSurfaceInfo)) {
            return new WidgetSurfaceInfoProxy(binder);
        }
        return (IWidgetSurfaceInfo) iIn;
    }

    public IWidgetSurfaceInfo$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // IBinder.INTERFACE_TRANSACTION is answered with the descriptor
        // below.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            switch (code) {
                case TRANSACTION_getWidgetSurface /*1*/:
                    data.enforceInterface(DESCRIPTOR);
                    Surface _result = getWidgetSurface();
                    reply.writeNoException();
                    if (_result != null) {
                        // The constant serves only as the value 1: a non-null marker ahead of the
                        // Surface, and PARCELABLE_WRITE_RETURN_VALUE as the write flag. A null
                        // Surface is sent as a lone 0.
                        reply.writeInt(TRANSACTION_getWidgetSurface);
                        _result.writeToParcel(reply, TRANSACTION_getWidgetSurface);
                        break;
                    }
                    reply.writeInt(0);
                    break;
                case TRANSACTION_getAction /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result2 = getAction();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    break;
                case TRANSACTION_getHeight /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result3 = getHeight();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    break;
                case TRANSACTION_getWidth /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result4 = getWidth();
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    break;
                case TRANSACTION_getRoadHeight /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result5 = getRoadHeight();
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    break;
                case TRANSACTION_getRoadWidth /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    int _result6 = getRoadWidth();
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    break;
                case TRANSACTION_getOffsetX /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Offsets travel as doubles and the other values as ints, so the reader must
                    // use readDouble for codes 7 and 8.
                    double _result7 = getOffsetX();
                    reply.writeNoException();
                    reply.writeDouble(_result7);
                    break;
                case TRANSACTION_getOffsetY /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    double _result8 = getOffsetY();
                    reply.writeNoException();
                    reply.writeDouble(_result8);
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Each handled case breaks to here and reports the transaction as handled; only
            // unknown codes reach Binder.onTransact.
            return true;
        }
        reply.writeString(DESCRIPTOR);
        return true;
    }

    /**
     * Accepts only the first non-null implementation; null and any later call return false. The
     * value sits in a static field of WidgetSurfaceInfoProxy, so it holds process-wide.
     */
    public static boolean setDefaultImpl(IWidgetSurfaceInfo impl) {
        if (WidgetSurfaceInfoProxy.sDefaultImpl != null || impl == null) {
            return false;
        }
        WidgetSurfaceInfoProxy.sDefaultImpl = impl;
        return true;
    }

    public static IWidgetSurfaceInfo getDefaultImpl() {
        return WidgetSurfaceInfoProxy.sDefaultImpl;
    }
}
