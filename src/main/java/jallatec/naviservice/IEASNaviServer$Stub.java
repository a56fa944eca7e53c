/*
 * Receives navigation-service calls over Binder and dispatches them to the abstract IEASNaviServer
 * methods that a subclass implements. For each call, onTransact checks the interface token, reads
 * the arguments from the data parcel in declaration order and invokes the matching method. Every
 * call except the oneway one then writes a no-exception marker, followed by the result. Observers
 * and INaviInfo objects arrive as binders and are converted through their own asInterface helpers.
 * EASTransferModel values travel as a presence flag followed by the parcel contents. The static
 * default implementation is shared through EASNaviServerProxy.instance.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

import jallatec.locationservice.ILocationService;

public abstract class IEASNaviServer$Stub extends Binder implements IEASNaviServer {

    private static final String DESCRIPTOR = "jallatec.naviservice.IEASNaviServer";
    /**
     * Construct the stub and attach it to the interface.
     */
    public IEASNaviServer$Stub() {

        // Registering this stub under DESCRIPTOR lets queryLocalInterface find it, which is how
        // asInterface skips the proxy for callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an jallatec.naviservice.IEASNaviServer interface,
     * generating a proxy if needed.
     */
    public static IEASNaviServer asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local binder that implements this interface is used directly; anything else, including
        // a remote binder, is wrapped in EASNaviServerProxy.
        if ((iin==null) || !(iin instanceof IEASNaviServer)) {
            return new EASNaviServerProxy(obj);
        }
        return (IEASNaviServer) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {
            case INTERFACE_TRANSACTION:
                // INTERFACE_TRANSACTION is answered without an enforceInterface check and returns
                // the descriptor, so a caller can confirm which interface this binder serves.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_registerNaviObserver:
                // enforceInterface rejects the call when the caller wrote a different interface
                // token, before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                // The observer stub's asInterface converts the strong binder, so a null binder
                // reaches registerNaviObserver as null and a remote binder arrives as an observer
                // proxy.
                boolean result = registerNaviObserver(IEASNaviObserver$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // Booleans are returned as ints, 1 for true and 0 for false, after the
                // no-exception marker that the reader checks first.
                reply.writeInt(result?1:0);
                return true;
            case TRANSACTION_unregisterNaviObserver:
                data.enforceInterface(DESCRIPTOR);
                boolean result2 = unregisterNaviObserver(IEASNaviObserver$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result2?1:0);
                return true;
            case TRANSACTION_muteNaviAudio:
                data.enforceInterface(DESCRIPTOR);
                boolean result3 = muteNaviAudio();
                reply.writeNoException();
                reply.writeInt(result3?1:0);
                return true;
            case TRANSACTION_unmuteNaviAudio:
                data.enforceInterface(DESCRIPTOR);
                boolean result4 = unmuteNaviAudio();
                reply.writeNoException();
                reply.writeInt(result4?1:0);
                return true;
            case TRANSACTION_goHome:
                data.enforceInterface(DESCRIPTOR);
                boolean result5 = goHome();
                reply.writeNoException();
                reply.writeInt(result5?1:0);
                return true;
            case TRANSACTION_goCompany:
                data.enforceInterface(DESCRIPTOR);
                boolean result6 = goCompany();
                reply.writeNoException();
                reply.writeInt(result6?1:0);
                return true;
            case TRANSACTION_searchNearby:
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the keyword is read first and the two
                // doubles fill the second and third parameters in the order they were written;
                // reading them in another order would mix up the values.
                boolean result7 = searchNearby(data.readString(), data.readDouble(), data.readDouble());
                reply.writeNoException();
                reply.writeInt(result7?1:0);
                return true;
            case TRANSACTION_stopNavi:
                data.enforceInterface(DESCRIPTOR);
                boolean result8 = stopNavi();
                reply.writeNoException();
                reply.writeInt(result8?1:0);
                return true;
            case TRANSACTION_naviTo:
                data.enforceInterface(DESCRIPTOR);
                boolean result9 = naviTo(data.readString());
                reply.writeNoException();
                reply.writeInt(result9?1:0);
                return true;
            case TRANSACTION_naviToByNaviInfo:
                data.enforceInterface(DESCRIPTOR);
                // The INaviInfo arrives as a binder and is converted by INaviInfo$Stub.asInterface
                // before naviToByNaviInfo receives it.
                boolean result10 = naviToByNaviInfo(INaviInfo$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result10?1:0);
                return true;
            case TRANSACTION_getLocationRoadInfo:
                data.enforceInterface(DESCRIPTOR);
                String result11 = getLocationRoadInfo();
                reply.writeNoException();
                // writeString accepts null, so a null road info reaches the caller as null.
                reply.writeString(result11);
                return true;
            case TRANSACTION_getLocationService:
                data.enforceInterface(DESCRIPTOR);
                ILocationService result12 = getLocationService();
                reply.writeNoException();
                // The location service is sent as its binder, or as a null binder when the
                // implementation returns null.
                reply.writeStrongBinder(result12!=null?result12.asBinder():null);
                return true;
            case TRANSACTION_invokeNaviAPI:
                data.enforceInterface(DESCRIPTOR);
                // A leading int of 0 means the model was null; any other value means
                // EASTransferModel.CREATOR reads the model next.
                EASTransferModel result13 = invokeNaviAPI(data.readInt()!=0? EASTransferModel.CREATOR.createFromParcel(data):null);
                reply.writeNoException();
                // The result uses the same flag scheme: 1 followed by the model written with
                // PARCELABLE_WRITE_RETURN_VALUE, or just 0 for null.
                if(result13!=null){
                    reply.writeInt(1);
                    result13.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_invokeNaviAPIAsync:
                data.enforceInterface(DESCRIPTOR);
                int result14 = invokeNaviAPIAsync(data.readInt()!=0? EASTransferModel.CREATOR.createFromParcel(data):null);
                reply.writeNoException();
                // The int result is written as is, with no flag, because a primitive cannot be
                // null.
                reply.writeInt(result14);
                return true;
            case TRANSACTION_invokeNaviAPIAsyncOneway:
                data.enforceInterface(DESCRIPTOR);
                // The oneway variant writes nothing to the reply, not even the no-exception
                // marker.
                invokeNaviAPIAsyncOneway(data.readInt() != 0 ? EASTransferModel.CREATOR.createFromParcel(data) : null);
                return true;

            default:
                // Unknown codes fall through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }

    }

    /**
     * Transaction codes are consecutive offsets from FIRST_CALL_TRANSACTION, and both ends must
     * agree on them; inserting a method in the middle renumbers every later one and breaks callers
     * that use the old numbering.
     */
    static final int TRANSACTION_registerNaviObserver = Binder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_unregisterNaviObserver = Binder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_muteNaviAudio = Binder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_unmuteNaviAudio = Binder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_goHome = Binder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_goCompany = Binder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_searchNearby = Binder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_stopNavi = Binder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_naviTo = Binder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_naviToByNaviInfo = Binder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_getLocationRoadInfo = Binder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_getLocationService = Binder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_invokeNaviAPI = Binder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_invokeNaviAPIAsync = Binder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_invokeNaviAPIAsyncOneway = Binder.FIRST_CALL_TRANSACTION + 14;

    public static boolean setDefaultImpl(IEASNaviServer impl) {
        // Only the first non-null implementation is stored; a second call or a null argument
        // returns false and changes nothing.
        if(EASNaviServerProxy.instance == null && impl !=null) {
            EASNaviServerProxy.instance = impl;
            return true;
        }
        return false;
    }

    public static IEASNaviServer getDefaultImpl() {
        return EASNaviServerProxy.instance;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
