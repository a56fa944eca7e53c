/*
 * Lets a client read the last known location from a service in another process and register or
 * remove a location observer there. Each call writes the interface token, plus the observer's
 * binder for the two observer methods, then performs a synchronous transaction coded 1 to 3 and
 * decodes the reply. When the service does not handle the code, the call falls back to the stub's
 * default implementation. Parcels are obtained per call and recycled in finally.
 */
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
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      ILocation iLocation;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationService");
         boolean handled = this.remote.transact(1, data, reply, 0);
         if (!handled && ILocationService$Stub.getDefaultImpl() != null) {
            iLocation = ILocationService$Stub.getDefaultImpl().getLastKnownLocation();
            return iLocation;
         } else {
            reply.readException();
            // The location comes back as a binder rather than as values, and the stub's
            // asInterface turns it into an ILocation. Reading its fields afterwards therefore goes
            // through ILocation calls, not through data copied here.
            iLocation = ILocation$Stub.asInterface(reply.readStrongBinder());
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return iLocation;
   }

   @Override
   public boolean attachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      boolean attached;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationService");
         IBinder iBinder = null;
         if (iLocationObserver != null) {
            iBinder = iLocationObserver.asBinder();
         }

         // The observer is sent as a binder so the service can call back into it later. A null
         // observer is sent as a null binder and is not rejected here.
         data.writeStrongBinder(iBinder);
         boolean handled = this.remote.transact(2, data, reply, 0);
         if (!handled && ILocationService$Stub.getDefaultImpl() != null) {
            attached = ILocationService$Stub.getDefaultImpl().attachLocationObserver(iLocationObserver);
            return attached;
         } else {
            reply.readException();
            int result = reply.readInt();
            // Booleans travel as ints: any non-zero value, such as 1, means true, and 0 means
            // false.
            attached = result != 0;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return attached;
   }

   @Override
   public boolean detachLocationObserver(ILocationObserver iLocationObserver) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      boolean detached;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocationService");
         IBinder iBinder = null;
         if (iLocationObserver != null) {
            iBinder = iLocationObserver.asBinder();
         }

         data.writeStrongBinder(iBinder);
         // Code 3 mirrors attach, with the same argument encoding and the same int-to-boolean
         // reply.
         boolean handled = this.remote.transact(3, data, reply, 0);
         if (!handled && ILocationService$Stub.getDefaultImpl() != null) {
            detached = ILocationService$Stub.getDefaultImpl().detachLocationObserver(iLocationObserver);
            return detached;
         } else {
            reply.readException();
            int result = reply.readInt();
            detached = result != 0;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return detached;
   }
}
