/*
 * Turns each INaviObserver call into a Binder transaction on a remote object, so observer
 * callbacks can reach a receiver in another process. Each method takes parcels from the pool,
 * writes the interface token and then its arguments in a fixed order, sends them under its own
 * transaction code, and recycles the parcels in a finally block. Two-way calls wait for a reply
 * and rethrow any exception the remote wrote into it. The two Async methods are one-way and get no
 * reply. When the remote does not handle a code, the call goes to the stub's default
 * implementation if one is set.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.TransferModel;

class NaviObserverProxy implements INaviObserver {
    public static INaviObserver instance;
    /**
     * Every transaction goes to this binder, and asBinder returns it unchanged, so writing this
     * proxy into another parcel passes the same remote object along.
     */
    private IBinder remote;

    NaviObserverProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends code 1 and blocks until the remote returns. The 30 values written after the token are
     * the wire format: the receiver must read them in exactly this order and with these types, so
     * any added, removed or reordered parameter has to change on both sides.
     */
    @Override
    public void guideInfoChange(int driveSec, String curRoad, String nextRoad, int dist2NextRoad, int seg2NextRoad, int lightCount, int segRemain, int roadClass, int distRemain, int timeRemain, int rightDir, int signPictureId, int linkDir, int naviIcon, int leftDir, double carLatLonX, double carLatLonY, int carAngel, int overSpeed, int speedLimit, int extension, int gpsLevel, int signList, int nbin, int surveillance, int icDist, int icCount, String backupRoad, int naviType, boolean signLight) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token goes first so the receiver can check that the parcel targets this
            // interface before it reads any argument.
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            _data.writeInt(driveSec);
            _data.writeString(curRoad);
            _data.writeString(nextRoad);
            _data.writeInt(dist2NextRoad);
            _data.writeInt(seg2NextRoad);
            _data.writeInt(lightCount);
            _data.writeInt(segRemain);
            _data.writeInt(roadClass);
            _data.writeInt(distRemain);
            _data.writeInt(timeRemain);
            _data.writeInt(rightDir);
            _data.writeInt(signPictureId);
            _data.writeInt(linkDir);
            _data.writeInt(naviIcon);
            _data.writeInt(leftDir);
            // The coordinates are written as 8-byte doubles, so the reader must use readDouble at
            // exactly this point in the sequence.
            _data.writeDouble(carLatLonX);
            _data.writeDouble(carLatLonY);
            _data.writeInt(carAngel);
            _data.writeInt(overSpeed);
            _data.writeInt(speedLimit);
            _data.writeInt(extension);
            _data.writeInt(gpsLevel);
            _data.writeInt(signList);
            _data.writeInt(nbin);
            _data.writeInt(surveillance);
            _data.writeInt(icDist);
            _data.writeInt(icCount);
            _data.writeString(backupRoad);
            _data.writeInt(naviType);
            // The flag travels as an int: true becomes 1 and false becomes 0, and the reader
            // treats nonzero as true.
            _data.writeInt(signLight ? 1 : 0);
            // transact returns false when the remote did not handle the code. The reply is checked
            // for a remote exception when the call was handled or when no default implementation
            // exists. Only an unhandled call with a default implementation set is rerouted to that
            // implementation, with the same arguments.
            if (this.remote.transact(1, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().guideInfoChange(driveSec, curRoad, nextRoad, dist2NextRoad, seg2NextRoad, lightCount, segRemain, roadClass, distRemain, timeRemain, rightDir, signPictureId, linkDir, naviIcon, leftDir, carLatLonX, carLatLonY, carAngel, overSpeed, speedLimit, extension, gpsLevel, signList, nbin, surveillance, icDist, icCount, backupRoad, naviType, signLight);
            }
        } finally {
            // Both parcels go back to the pool even when transact or readException throws, and
            // they must not be used after this.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void naviStateChange(int naviState) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            _data.writeInt(naviState);
            if (this.remote.transact(2, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().naviStateChange(naviState);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onLocationRoadInfo(String roadInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            _data.writeString(roadInfo);
            if (this.remote.transact(3, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().onLocationRoadInfo(roadInfo);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRoadConditions(String information) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            _data.writeString(information);
            if (this.remote.transact(4, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().onRoadConditions(information);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onNaviAPICallback(TransferModel transM) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            // A nullable model is written as a leading 1 followed by its fields, or as a lone 0
            // for null. The receiver reads this marker first. For example, a null transM sends
            // only the token and the int 0.
            if (transM != null) {
                _data.writeInt(1);
                transM.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (this.remote.transact(5, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().onNaviAPICallback(transM);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * This is a one-way call under code 6. Flag 1 makes transact return without waiting, so no
     * reply parcel is obtained and no remote exception can come back to the caller.
     */
    @Override
    public void onNaviAPICallbackAsync(TransferModel transM) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            if (transM != null) {
                _data.writeInt(1);
                transM.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // The test is inverted from the two-way form because there is no reply to read. The
            // only other path is the default implementation, taken when the code was unhandled and
            // an implementation is set.
            if (!this.remote.transact(6, _data, null, 1) && INaviObserver$Stub.getDefaultImpl() != null) {
                INaviObserver$Stub.getDefaultImpl().onNaviAPICallbackAsync(transM);
            }
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void onNaviNotify(TransferModel transM) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            if (transM != null) {
                _data.writeInt(1);
                transM.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (this.remote.transact(7, _data, _reply, 0) || INaviObserver$Stub.getDefaultImpl() == null) {
                _reply.readException();
            } else {
                INaviObserver$Stub.getDefaultImpl().onNaviNotify(transM);
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Uses the same one-way scheme as onNaviAPICallbackAsync, under code 8, with the same payload
     * as onNaviNotify's code 7.
     */
    @Override
    public void onNaviNotifyAsync(TransferModel transM) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("jallatec.naviservice.INaviObserver");
            if (transM != null) {
                _data.writeInt(1);
                transM.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (!this.remote.transact(8, _data, null, 1) && INaviObserver$Stub.getDefaultImpl() != null) {
                INaviObserver$Stub.getDefaultImpl().onNaviNotifyAsync(transM);
            }
        } finally {
            _data.recycle();
        }
    }
}
