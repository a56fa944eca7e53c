/*
 * Client side of IPatternListener. Each method writes the interface token and its arguments into a
 * fresh Parcel, calls transact with code 1 for onPatternStateChanged or 2 for getCareTypeList, and
 * reads the reply. If transact returns false and a fallback was registered via
 * IPatternListener.Stub.setDefaultImpl, the call goes to that fallback instead. Both Parcels are
 * recycled in finally on every path.
 */
package jallatec.decision;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class PatternListenerProxy implements IPatternListener {
    public static IPatternListener defaultImpl;
    private IBinder remote;

    PatternListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public void onPatternStateChanged(PatternState state) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.decision.IPatternListener");
            // The 1 or 0 marker lets a null state cross the binder; Stub.onTransact reads it
            // before the state.
            if (state != null) {
                _data.writeInt(1);
                state.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flags 0 makes this a two-way call, so the reply Parcel carries the remote's
            // exception header.
            boolean _status = this.remote.transact(1, _data, _reply, 0);
            if (_status || IPatternListener.Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                IPatternListener.Stub.getDefaultImpl().onPatternStateChanged(state);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public List<String> getCareTypeList() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.decision.IPatternListener");
            boolean _status = this.remote.transact(2, _data, _reply, 0);
            if (_status || IPatternListener.Stub.getDefaultImpl() == null) {
                _reply.readException();
                // A null list on the remote side comes back as null here.
                List<String> _result = _reply.createStringArrayList();
                return _result;
            }
            List<String> careTypeList = IPatternListener.Stub.getDefaultImpl().getCareTypeList();
            return careTypeList;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
