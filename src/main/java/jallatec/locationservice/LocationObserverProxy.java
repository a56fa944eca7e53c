/*
 * Delivers location callbacks to an observer in another process over Binder. Each callback method
 * packs the interface token and the location's binder into a fresh Parcel and sends it with
 * transact, using its own code. If the remote side handled the call, any exception it reported is
 * rethrown from the reply. If the remote side did not recognise the code, the same call goes to
 * the stub's default implementation. Both parcels are recycled in finally on every path, and the
 * wrapped remote binder is the only state kept between calls.
 */
package jallatec.locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that forwards ILocationObserver callbacks to a remote object.
class LocationObserverProxy implements ILocationObserver {
   private IBinder remote;
   public static ILocationObserver defaultImpl;

   LocationObserverProxy(IBinder iBinder) {
      this.remote = iBinder;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public void onLocation(ILocation iLocation) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         // A null location is written as a null binder, so the observer receives null. A non-null
         // location is passed as a live binder object, not as a copy of its fields.
         data.writeStrongBinder(iBinder);
         // Code 1 selects this callback at the receiver; codes 2 and 3 select the city and
         // district callbacks below. Flag 0 makes the call synchronous, so the caller waits until
         // the remote handler returns.
         boolean handled = this.remote.transact(1, data, reply, 0);
         if (!handled && ILocationObserver$Stub.getDefaultImpl() != null) {
            ILocationObserver$Stub.getDefaultImpl().onLocation(iLocation);
            return;
         }

         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public void onCityChanged(ILocation iLocation) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         data.writeStrongBinder(iBinder);
         boolean handled = this.remote.transact(2, data, reply, 0);
         if (!handled && ILocationObserver$Stub.getDefaultImpl() != null) {
            ILocationObserver$Stub.getDefaultImpl().onCityChanged(iLocation);
            return;
         }

         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public void onDistrictChanged(ILocation iLocation) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         data.writeStrongBinder(iBinder);
         boolean handled = this.remote.transact(3, data, reply, 0);
         if (!handled && ILocationObserver$Stub.getDefaultImpl() != null) {
            ILocationObserver$Stub.getDefaultImpl().onDistrictChanged(iLocation);
            return;
         }

         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}
