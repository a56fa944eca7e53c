/*
 * Binder interface through which a receiver gets PatternEvent objects and reports which event keys
 * it wants. Stub is the receiving side: its constructor registers it under the descriptor, and
 * asInterface returns it directly in the same process or wraps a remote binder in
 * EventObserverProxy. Its onTransact unpacks codes 1 and 2 into onEvent and getEventKeyList. The
 * descriptor and codes must match those EventObserverProxy writes.
 */
package jallatec.decision;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IEventObserver extends IInterface {
    void onEvent(PatternEvent patternEvent) throws RemoteException;

    List<String> getEventKeyList() throws RemoteException;

    public abstract static class Stub extends Binder implements IEventObserver {
        private static final String DESCRIPTOR = "jallatec.decision.IEventObserver";
        static final int TRANSACTION_getEventKeyList = 2;
        static final int TRANSACTION_onEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in this process, queryLocalInterface finds the Stub registered by
         * attachInterface, so calls skip parceling. Otherwise, or if the found object is some
         * other type, a new proxy is returned.
         */
        public static IEventObserver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IEventObserver)) {
                return new EventObserverProxy(obj);
            }
            return (IEventObserver) iin;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors the proxy's marker: a nonzero int means a PatternEvent follows, and
                    // zero delivers null.
                    onEvent(data.readInt() != 0 ? PatternEvent.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getEventKeyList:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getEventKeyList();
                    // The no-exception header must come before the list because the proxy calls
                    // readException before createStringArrayList.
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                // Answers a descriptor query with the interface name.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Works only once: it returns false and keeps the old value if a fallback is already set
         * or impl is null.
         */
        public static boolean setDefaultImpl(IEventObserver impl) {
            if (EventObserverProxy.defaultImpl != null || impl == null) {
                return false;
            }
            EventObserverProxy.defaultImpl = impl;
            return true;
        }

        public static IEventObserver getDefaultImpl() {
            return EventObserverProxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }
    }
}
