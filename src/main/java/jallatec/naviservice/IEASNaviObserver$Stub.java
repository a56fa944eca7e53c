/*
 * Receives observer callbacks over Binder and routes them to the abstract IEASNaviObserver methods
 * that a subclass supplies. asInterface turns an IBinder into an observer, and onTransact decodes
 * each incoming call by its transaction code. The static setDefaultImpl and getDefaultImpl share
 * one default observer, held in EASNaviObserverProxy.sDefaultImpl. The constructor's
 * attachInterface call lets asInterface return this stub directly when it is given the stub's own
 * binder.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.EASTransferModel;

public abstract class IEASNaviObserver$Stub extends Binder implements IEASNaviObserver {

    private static final String DESCRIPTOR = "jallatec.naviservice.IEASNaviObserver";
    /**
     * Construct the Stub and attach it to the interface.
     */
    public IEASNaviObserver$Stub() {

        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an jallatec.naviservice.IEASNaviObserver interface,
     * generating a proxy if needed.
     */
    public static IEASNaviObserver asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A binder in this process that already implements the interface is returned as is; a
        // failed lookup or any other type is wrapped in EASNaviObserverProxy.
        if ((iin==null) || !(iin instanceof IEASNaviObserver)) {
            return new EASNaviObserverProxy(obj);
        }
        return (IEASNaviObserver) iin;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onEASNaviAPICallback:
                data.enforceInterface(DESCRIPTOR);
                // An int flag comes before the model: 0 means null, and any other value means an
                // EASTransferModel follows in the parcel. Unlike the Async cases, this one writes
                // a no-exception marker into the reply.
                onEASNaviAPICallback(data.readInt()!=0?EASTransferModel.CREATOR.createFromParcel(data):null);
                reply.writeNoException();
                return true;
            case TRANSACTION_onEASNaviAPICallbackAsync:
                data.enforceInterface(DESCRIPTOR);
                // The Async variants decode the model the same way but write nothing to the reply.
                onEASNaviAPICallbackAsync(data.readInt() != 0 ?EASTransferModel.CREATOR.createFromParcel(data):null);
                return true;
            case TRANSACTION_onEASNaviNotify:
                data.enforceInterface(DESCRIPTOR);
                onEASNaviNotify(data.readInt()!=0?EASTransferModel.CREATOR.createFromParcel(data):null);
                reply.writeNoException();
                return true;
            case TRANSACTION_onEASNaviNotifyAsync:
                data.enforceInterface(DESCRIPTOR);
                onEASNaviNotifyAsync(data.readInt() != 0 ?EASTransferModel.CREATOR.createFromParcel(data):null);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * These codes identify each callback on the wire, so sender and receiver must use the same
     * values; renumbering them breaks existing callers.
     */
    static final int TRANSACTION_onEASNaviAPICallback = Binder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onEASNaviAPICallbackAsync = Binder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onEASNaviNotify = Binder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_onEASNaviNotifyAsync = Binder.FIRST_CALL_TRANSACTION + 3;

    public static boolean setDefaultImpl(IEASNaviObserver impl) {
        // Only the first non-null implementation is kept; later calls and null arguments return
        // false and leave the stored default unchanged.
        if(EASNaviObserverProxy.sDefaultImpl == null && impl !=null) {
            EASNaviObserverProxy.sDefaultImpl = impl;
            return true;
        }
        return false;
    }

    public static IEASNaviObserver getDefaultImpl() {
        return EASNaviObserverProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
