package jallatec.locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that forwards ILocationService calls to a remote object.
class LocationServiceProxy implements ILocationService {
   private IBinder remote;
   public static ILocationService defaultImpl;

   LocationServiceProxy(IBinder iBinder) {
      this.remote = iBinder;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public ILocation getLastKnownLocation() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      ILocation iLocation;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationService");
         boolean flag = this.remote.transact(1, parcel, parcel1, 0);
         if (!flag && ILocationService$Stub.getDefaultImpl() != null) {
            iLocation = ILocationService$Stub.getDefaultImpl().getLastKnownLocation();
            return iLocation;
         } else {
            parcel1.readException();
            // The reply holds a binder, which is wrapped back into an ILocation. A null binder
            // from the service is passed to asInterface as is.
            iLocation = ILocation$Stub.asInterface(parcel1.readStrongBinder());
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return iLocation;
   }

   @Override
   public boolean attachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      boolean b;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationService");
         // A null observer is allowed and is sent as a null binder. The outcome is left to the
         // service.
         IBinder iBinder = null;
         if (iLocationObserver != null) {
            iBinder = iLocationObserver.asBinder();
         }

         parcel.writeStrongBinder(iBinder);
         // Code 2 attaches and code 3 detaches. Both send only the observer's binder, so detaching
         // needs the same observer object that was attached.
         boolean flag = this.remote.transact(2, parcel, parcel1, 0);
         if (!flag && ILocationService$Stub.getDefaultImpl() != null) {
            b = ILocationService$Stub.getDefaultImpl().attachLocationObserver(iLocationObserver);
            return b;
         } else {
            parcel1.readException();
            // The boolean result travels as an int, and any nonzero value counts as true.
            int result = parcel1.readInt();
            b = result != 0;
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return b;
   }

   @Override
   public boolean detachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      boolean b;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocationService");
         IBinder iBinder = null;
         if (iLocationObserver != null) {
            iBinder = iLocationObserver.asBinder();
         }

         parcel.writeStrongBinder(iBinder);
         // Same wire layout as attachLocationObserver, differing only in the code.
         boolean flag = this.remote.transact(3, parcel, parcel1, 0);
         if (!flag && ILocationService$Stub.getDefaultImpl() != null) {
            b = ILocationService$Stub.getDefaultImpl().detachLocationObserver(iLocationObserver);
            return b;
         } else {
            parcel1.readException();
            int result = parcel1.readInt();
            b = result != 0;
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return b;
   }
}
