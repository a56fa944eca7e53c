/*
 * Reads each field of a location held in another process through synchronous Binder calls. Every
 * getter makes one transaction and caches nothing, so each call asks the remote object again.
 * Every getter follows the same sequence: obtain a data and a reply Parcel, write the interface
 * token, and transact with a code from 1 to 22 that names the field. If the remote side reports
 * the code unhandled, it delegates to the stub's default implementation; otherwise it rethrows any
 * remote exception and reads one typed value from the reply. Both parcels go back to the pool in
 * finally on every path.
 */
package jallatec.locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that forwards ILocation calls to a remote object, falling back to the default implementation when a transaction is not handled.
class LocationProxy implements ILocation {
   /**
    * The only per-instance state, assigned once in the constructor. It is the target of every
    * transaction, so all getters on one proxy query the same remote object.
    */
   private IBinder remote;
   public static ILocation defaultImpl;

   LocationProxy(IBinder iBinder) {
      this.remote = iBinder;
   }

   @Override
   public IBinder asBinder() {
      // Returning the wrapped binder lets this proxy be written into another parcel, as the
      // observer proxy does with writeStrongBinder when it passes a location along.
      return this.remote;
   }

   @Override
   public double getLatitude() throws RemoteException {
      // A fresh data and reply Parcel per call keeps concurrent getters from sharing buffers. The
      // parcels are only valid until the finally block recycles them.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      double result;
      try {
         // The token is written before anything else so the receiving side can confirm that the
         // parcel targets this interface.
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 1 selects latitude, and each getter below uses the next code in sequence up to 22.
         // These numbers have to stay in step with the dispatch on the receiving side, or a call
         // returns the wrong field. Flag 0 means the call blocks until the remote method returns.
         boolean handled = this.remote.transact(1, data, reply, 0);
         // transact returns false when the receiver did not recognise the code. The value comes
         // from the local default object only in that case, and only if one has been installed on
         // the stub.
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getLatitude();
            // Returning here still runs the finally block, so the unused reply parcel is recycled
            // too.
            return result;
         } else {
            // readException must come before the value is read. It rethrows an exception the
            // remote method reported, because the reply carries that status ahead of the payload.
            reply.readException();
            // Latitude travels as a double. The read type has to match the type the remote side
            // wrote, because a Parcel is an untyped sequence of bytes and a mismatched read would
            // misinterpret the value.
            result = reply.readDouble();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      // Reached only on the remote path. The value was copied into a local before the parcels were
      // recycled, so it stays valid here.
      return result;
   }

   @Override
   public double getLongitude() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      double result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(2, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getLongitude();
            return result;
         } else {
            reply.readException();
            // Longitude, like latitude and altitude, is read as a double, while accuracy, speed
            // and bearing are read as floats.
            result = reply.readDouble();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public float getAccuracy() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      float result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 3 is the first float field, so four bytes are read from the reply instead of the
         // eight a double takes.
         boolean handled = this.remote.transact(3, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getAccuracy();
            return result;
         } else {
            reply.readException();
            result = reply.readFloat();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public double getAltitude() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      double result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(4, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getAltitude();
            return result;
         } else {
            reply.readException();
            result = reply.readDouble();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public float getSpeed() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      float result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Codes 5 and 6 both answer with a float: speed here, and bearing in the next getter.
         boolean handled = this.remote.transact(5, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getSpeed();
            return result;
         } else {
            reply.readException();
            result = reply.readFloat();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public float getBearing() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      float result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(6, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getBearing();
            return result;
         } else {
            reply.readException();
            result = reply.readFloat();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getAddress() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Codes 7 through 17 all answer with a string. They differ only in the code sent and the
         // default-implementation method they fall back to.
         boolean handled = this.remote.transact(7, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getAddress();
            return result;
         } else {
            reply.readException();
            // readString yields null when the remote side wrote a null string. Callers of this and
            // the other text getters may therefore get null as well as empty text.
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getCountry() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(8, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getCountry();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getProvince() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(9, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getProvince();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getCity() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(10, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getCity();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getDistrict() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(11, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getDistrict();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getStreet() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(12, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getStreet();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getStreetNum() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(13, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getStreetNum();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getCityCode() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 14 for the city code and code 15 for getAdCode are separate transactions, even
         // though both replies are strings.
         boolean handled = this.remote.transact(14, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getCityCode();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getAdCode() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(15, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getAdCode();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getPoiName() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(16, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getPoiName();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getAoiName() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(17, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getAoiName();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public int getGpsAccuracyStatus() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      int result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(18, data, reply, 0);
         // This is the same decision as the other getters, written in inverted form. The reply is
         // read when the remote side handled the code or when no default implementation exists,
         // and the default is used only when both conditions fail. For example, handled false with
         // a default installed takes the else branch, while handled false with none installed
         // still reads the reply.
         if (handled || ILocation$Stub.getDefaultImpl() == null) {
            reply.readException();
            // The int is returned exactly as read, with no mapping or range check in this proxy.
            result = reply.readInt();
         } else {
            // Unlike the string getters, this branch does not return early; the value reaches the
            // single return after finally.
            result = ILocation$Stub.getDefaultImpl().getGpsAccuracyStatus();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public int getLocationType() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      int result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 19 uses the same inverted branch as code 18.
         boolean handled = this.remote.transact(19, data, reply, 0);
         if (handled || ILocation$Stub.getDefaultImpl() == null) {
            reply.readException();
            result = reply.readInt();
         } else {
            result = ILocation$Stub.getDefaultImpl().getLocationType();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getLocationDetail() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 20 goes back to the string form, with an early return on the fallback path.
         boolean handled = this.remote.transact(20, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getLocationDetail();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public String getErrorInfo() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         // The error text (code 21) and the numeric error code (code 22) are fetched in separate
         // transactions. If the remote object changes between the two calls, they can describe
         // different states.
         boolean handled = this.remote.transact(21, data, reply, 0);
         if (!handled && ILocation$Stub.getDefaultImpl() != null) {
            result = ILocation$Stub.getDefaultImpl().getErrorInfo();
            return result;
         } else {
            reply.readException();
            result = reply.readString();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public int getErrorCode() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      int result;
      try {
         data.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean handled = this.remote.transact(22, data, reply, 0);
         // Code 22 is the highest code this proxy sends, read with the same inverted branch as
         // codes 18 and 19.
         if (handled || ILocation$Stub.getDefaultImpl() == null) {
            reply.readException();
            result = reply.readInt();
         } else {
            result = ILocation$Stub.getDefaultImpl().getErrorCode();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      // The single return point for both branches, reached after both parcels are recycled.
      return result;
   }
}
