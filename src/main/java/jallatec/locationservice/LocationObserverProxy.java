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
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         // A null location argument is allowed and is sent as a null binder.
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         parcel.writeStrongBinder(iBinder);
         // Flag 0 keeps this callback two-way even though it returns nothing. The caller blocks
         // until the observer returns, and any exception the observer reports is rethrown by
         // readException below.
         boolean flag = this.remote.transact(1, parcel, parcel1, 0);
         if (!flag && ILocationObserver$Stub.getDefaultImpl() != null) {
            // The fallback receives the original object, not its binder.
            ILocationObserver$Stub.getDefaultImpl().onLocation(iLocation);
            return;
         }

         parcel1.readException();
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }
   }

   @Override
   public void onCityChanged(ILocation iLocation) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         parcel.writeStrongBinder(iBinder);
         // Codes 1 to 3 follow the method order and must match the receiving stub.
         boolean flag = this.remote.transact(2, parcel, parcel1, 0);
         if (!flag && ILocationObserver$Stub.getDefaultImpl() != null) {
            ILocationObserver$Stub.getDefaultImpl().onCityChanged(iLocation);
            return;
         }

         parcel1.readException();
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }
   }

   @Override
   public void onDistrictChanged(ILocation iLocation) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationObserver");
         IBinder iBinder = null;
         if (iLocation != null) {
            iBinder = iLocation.asBinder();
         }

         parcel.writeStrongBinder(iBinder);
         boolean flag = this.remote.transact(3, parcel, parcel1, 0);
         if (!flag && ILocationObserver$Stub.getDefaultImpl() != null) {
            ILocationObserver$Stub.getDefaultImpl().onDistrictChanged(iLocation);
            return;
         }

         parcel1.readException();
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

   }
}
