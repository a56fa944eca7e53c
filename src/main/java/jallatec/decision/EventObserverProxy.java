/*
 * Client side of the IEventObserver binder interface. Each call packs its arguments into a Parcel
 * headed by the interface token, sends it with transact under the matching code (1 for onEvent, 2
 * for getEventKeyList), then reads the reply. The static defaultImpl is shared by all proxies and
 * is set through IEventObserver.Stub.setDefaultImpl. Both Parcels are recycled in finally, so
 * nothing may read them after the method returns.
 */
package jallatec.decision;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class EventObserverProxy implements IEventObserver {
    /**
     * Set at most once, via Stub.setDefaultImpl. It is consulted only when transact returns false.
     */
    public static IEventObserver defaultImpl;
    private IBinder remote;

    EventObserverProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public void onEvent(PatternEvent patternEvent) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.decision.IEventObserver");
            // A leading 1 or 0 tells Stub.onTransact whether a PatternEvent follows, which lets
            // null be sent.
            if (patternEvent != null) {
                _data.writeInt(1);
                patternEvent.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            boolean _status = this.remote.transact(1, _data, _reply, 0);
            // If transact returns true, the remote handled code 1, and readException rethrows any
            // exception the remote recorded. Only when transact returns false and a fallback
            // exists does the call go to defaultImpl instead.
            if (_status || IEventObserver.Stub.getDefaultImpl() == null) {
                _reply.readException();
                return;
            }
            IEventObserver.Stub.getDefaultImpl().onEvent(patternEvent);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public List<String> getEventKeyList() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.decision.IEventObserver");
            boolean _status = this.remote.transact(2, _data, _reply, 0);
            if (_status || IEventObserver.Stub.getDefaultImpl() == null) {
                _reply.readException();
                // Read after readException because the Stub writes the no-exception header before
                // the list.
                List<String> _result = _reply.createStringArrayList();
                return _result;
            }
            List<String> eventKeyList = IEventObserver.Stub.getDefaultImpl().getEventKeyList();
            return eventKeyList;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
