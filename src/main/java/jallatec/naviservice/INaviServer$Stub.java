/*
 * Receives INaviServer calls arriving over a Binder, hands each to the abstract method a subclass
 * implements, and turns a raw IBinder into an INaviServer for callers. onTransact matches a
 * transaction code to one method, checks the interface token, reads arguments from the data parcel
 * in a fixed order, then writes a no-exception header and the result to the reply. The constructor
 * attaches this object under DESCRIPTOR, which lets asInterface hand it straight back to callers
 * in the same process. One default implementation can be registered, held in a static field of
 * NaviServerProxy.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

import jallatec.locationservice.ILocationService;

public abstract class INaviServer$Stub extends Binder implements INaviServer {
    /**
     * Interface token: callers must write this same string before their arguments, and it is also
     * the key for attachInterface and queryLocalInterface.
     */
    private static final String DESCRIPTOR = "jallatec.naviservice.INaviServer";
    /**
     * Codes run from 1 to 15, one per method; a remote caller must send the same number for the
     * same method, so renumbering breaks existing callers.
     */
    static final int TRANSACTION_getLocationRoadInfo = 11;
    static final int TRANSACTION_getLocationService = 12;
    static final int TRANSACTION_goCompany = 6;
    static final int TRANSACTION_goHome = 5;
    static final int TRANSACTION_invokeNaviAPI = 13;
    static final int TRANSACTION_invokeNaviAPIAsync = 14;
    static final int TRANSACTION_invokeNaviAPIAsyncOneway = 15;
    static final int TRANSACTION_muteNaviAudio = 3;
    static final int TRANSACTION_naviTo = 9;
    static final int TRANSACTION_naviToByNaviInfo = 10;
    static final int TRANSACTION_registerNaviObserver = 1;
    static final int TRANSACTION_searchNearby = 7;
    static final int TRANSACTION_stopNavi = 8;
    static final int TRANSACTION_unmuteNaviAudio = 4;
    static final int TRANSACTION_unregisterNaviObserver = 2;

    /**
     * A binder whose local interface under DESCRIPTOR is an INaviServer is returned as that
     * object, so in-process calls skip parceling; any other binder, such as one from another
     * process, is wrapped in a new NaviServerProxy. A null binder gives null.
     */
    public static INaviServer asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        if (iIn == null || !(iIn instanceof INaviServer)) {
            return new NaviServerProxy(binder);
        }
        return (INaviServer) iIn;
    }

    /**
     * Without this registration queryLocalInterface would find nothing, and asInterface would wrap
     * even in-process binders in a proxy.
     */
    public INaviServer$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // On IBinder.INTERFACE_TRANSACTION the caller is asking which interface this
        // is and gets the descriptor back.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            boolean _result;
            ILocationService _result2;
            TransferModel _arg0;
            int _result3;
            switch (code) {
                case TRANSACTION_registerNaviObserver /*1*/:
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR;
                    // every case does this before reading any argument.
                    data.enforceInterface(DESCRIPTOR);
                    // The observer arrives as a strong binder and is converted by
                    // INaviObserver$Stub.asInterface, which yields null if the caller sent a null
                    // binder.
                    _result = registerNaviObserver(INaviObserver$Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_unregisterNaviObserver /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = unregisterNaviObserver(INaviObserver$Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_muteNaviAudio /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = muteNaviAudio();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_unmuteNaviAudio /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = unmuteNaviAudio();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_goHome /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = goHome();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_goCompany /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = goCompany();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_searchNearby /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the string is read first, then x,
                    // then y; the sender must write them in that order.
                    _result = searchNearby(data.readString(), data.readDouble(), data.readDouble());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_stopNavi /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = stopNavi();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_naviTo /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result = naviTo(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_naviToByNaviInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // Code 10: the INaviInfo arrives as a binder and is wrapped by
                    // INaviInfo$Stub.asInterface.
                    _result = naviToByNaviInfo(INaviInfo$Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_getLocationRoadInfo /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    String _result4 = getLocationRoadInfo();
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;
                case TRANSACTION_getLocationService /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    _result2 = getLocationService();
                    reply.writeNoException();
                    // A null location service is sent as a null binder; otherwise its binder is
                    // written so the caller can reach it directly.
                    reply.writeStrongBinder(_result2 != null ? _result2.asBinder() : null);
                    return true;
                case TRANSACTION_invokeNaviAPI /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    // An int flag precedes the parcelable argument: 0 means the caller passed null
                    // and nothing more is read, any other value means a TransferModel follows and
                    // is built by its CREATOR.
                    if (data.readInt() != 0) {
                        _arg0 = (TransferModel) TransferModel.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    TransferModel _result5 = invokeNaviAPI(_arg0);
                    reply.writeNoException();
                    if (_result5 != null) {
                        // The constant is used only for its value 1: it marks a non-null result
                        // for the reader, and as the writeToParcel flag it equals
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE. A null result is sent as a
                        // single 0.
                        reply.writeInt(TRANSACTION_registerNaviObserver);
                        _result5.writeToParcel(reply, TRANSACTION_registerNaviObserver);
                        return true;
                    }
                    reply.writeInt(0);
                    return true;
                case TRANSACTION_invokeNaviAPIAsync /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        _arg0 = (TransferModel) TransferModel.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    _result3 = invokeNaviAPIAsync(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case TRANSACTION_invokeNaviAPIAsyncOneway /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        _arg0 = (TransferModel) TransferModel.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Nothing is written to the reply here, not even the no-exception header.
                    invokeNaviAPIAsyncOneway(_arg0);
                    return true;
                default:
                    // Codes not listed go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }

    /**
     * Only the first non-null implementation is kept: a null argument or any later call returns
     * false and leaves the stored one in place. The field is static, so the choice holds for the
     * whole process.
     */
    public static boolean setDefaultImpl(INaviServer impl) {
        if (NaviServerProxy.sDefaultImpl != null || impl == null) {
            return false;
        }
        NaviServerProxy.sDefaultImpl = impl;
        return true;
    }

    public static INaviServer getDefaultImpl() {
        return NaviServerProxy.sDefaultImpl;
    }
}
