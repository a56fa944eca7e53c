/*
 * Binder receiving end of INaviObserver: onTransact unpacks each transaction into a call on the
 * subclass's callback. asInterface gives the local object in-process or a NaviObserverProxy for a
 * remote binder. setDefaultImpl and getDefaultImpl share one static slot held in
 * NaviObserverProxy.instance, which only the first non-null registration fills.
 */
package jallatec.naviservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

/**
 * Client-side base for INaviObserver. onTransact reads the arguments in the order
 * NaviObserverProxy writes them. Codes 6 and 8 are one-way and write no reply.
 */
public abstract class INaviObserver$Stub extends Binder implements INaviObserver {
    /**
     * The token every incoming call must carry; onTransact also returns it for
     * INTERFACE_TRANSACTION.
     */
    private static final String DESCRIPTOR = "jallatec.naviservice.INaviObserver";
    static final int TRANSACTION_guideInfoChange = 1;
    static final int TRANSACTION_naviStateChange = 2;
    static final int TRANSACTION_onLocationRoadInfo = 3;
    static final int TRANSACTION_onRoadConditions = 4;
    static final int TRANSACTION_onNaviAPICallback = 5;
    static final int TRANSACTION_onNaviAPICallbackAsync = 6;
    static final int TRANSACTION_onNaviNotify = 7;
    static final int TRANSACTION_onNaviNotifyAsync = 8;

    public INaviObserver$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static INaviObserver asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Non-null only when this binder is a stub living in the caller's process.
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        if (iIn == null || !(iIn instanceof INaviObserver)) {
            return new NaviObserverProxy(binder);
        }
        return (INaviObserver) iIn;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_guideInfoChange:
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the reads consume the parcel in
                // parameter order: 30 values, with the two doubles at positions 16 and 17. The
                // last int becomes signLight, true for any nonzero value. Adding or moving a
                // parameter means changing the writer in the same order.
                guideInfoChange(data.readInt(), data.readString(), data.readString(), data.readInt(), data.readInt(),
                        data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                        data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readDouble(), data.readDouble(),
                        data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                        data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readString(), data.readInt(),
                        data.readInt() != 0);
                reply.writeNoException();
                return true;
            case TRANSACTION_naviStateChange:
                data.enforceInterface(DESCRIPTOR);
                naviStateChange(data.readInt());
                reply.writeNoException();
                return true;
            case TRANSACTION_onLocationRoadInfo:
                data.enforceInterface(DESCRIPTOR);
                onLocationRoadInfo(data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_onRoadConditions:
                data.enforceInterface(DESCRIPTOR);
                onRoadConditions(data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_onNaviAPICallback:
                data.enforceInterface(DESCRIPTOR);
                // A leading int flags presence: 0 yields null and nothing more is read; otherwise
                // a TransferModel is built from the bytes that follow. For example, a writer
                // sending null writes just 0.
                onNaviAPICallback(data.readInt() != 0 ? TransferModel.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_onNaviAPICallbackAsync:
                data.enforceInterface(DESCRIPTOR);
                // Same flag-then-model layout as code 5.
                onNaviAPICallbackAsync(data.readInt() != 0 ? TransferModel.CREATOR.createFromParcel(data) : null);
                return true;
            case TRANSACTION_onNaviNotify:
                data.enforceInterface(DESCRIPTOR);
                onNaviNotify(data.readInt() != 0 ? TransferModel.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_onNaviNotifyAsync:
                data.enforceInterface(DESCRIPTOR);
                onNaviNotifyAsync(data.readInt() != 0 ? TransferModel.CREATOR.createFromParcel(data) : null);
                return true;
            default:
                // Other codes go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Returns false and keeps the current one when a default is already set or impl is null, so a
     * later call cannot replace it.
     */
    public static boolean setDefaultImpl(INaviObserver impl) {
        if (NaviObserverProxy.instance != null || impl == null) {
            return false;
        }
        NaviObserverProxy.instance = impl;
        return true;
    }

    public static INaviObserver getDefaultImpl() {
        return NaviObserverProxy.instance;
    }
}
