/*
 * Binder interface that delivers PatternState updates to a listener and asks it for the type names
 * it cares about. Stub is the receiving side: it registers itself under the descriptor, and
 * asInterface hands back the local Stub in-process or wraps a remote binder in
 * PatternListenerProxy. Its onTransact maps code 1 to onPatternStateChanged and code 2 to
 * getCareTypeList. The descriptor and codes must stay in step with PatternListenerProxy.
 */
package jallatec.decision;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IPatternListener extends IInterface {
    void onPatternStateChanged(PatternState patternState) throws RemoteException;

    List<String> getCareTypeList() throws RemoteException;

    public abstract static class Stub extends Binder implements IPatternListener {
        private static final String DESCRIPTOR = "jallatec.decision.IPatternListener";
        static final int TRANSACTION_getCareTypeList = 2;
        static final int TRANSACTION_onPatternStateChanged = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is absent, or is not an
         * IPatternListener, is wrapped in a new proxy on every call.
         */
        public static IPatternListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IPatternListener)) {
                return new PatternListenerProxy(obj);
            }
            return (IPatternListener) iin;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPatternStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the presence marker written by the proxy, where 0 means null, before
                    // building the PatternState from the rest of the Parcel.
                    onPatternStateChanged(data.readInt() != 0 ? PatternState.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCareTypeList:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getCareTypeList();
                    reply.writeNoException();
                    // Written after the no-exception header, matching the proxy's order of
                    // readException then createStringArrayList.
                    reply.writeStringList(_result);
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(IPatternListener impl) {
            if (PatternListenerProxy.defaultImpl != null || impl == null) {
                return false;
            }
            PatternListenerProxy.defaultImpl = impl;
            return true;
        }

        public static IPatternListener getDefaultImpl() {
            return PatternListenerProxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }
    }
}
