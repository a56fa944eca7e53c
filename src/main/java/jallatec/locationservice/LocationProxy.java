package jallatec.locationservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that forwards ILocation calls to a remote object, falling back to the default implementation when a transaction is not handled.
class LocationProxy implements ILocation {
   private IBinder remote;
   public static ILocation defaultImpl;

   /**
    * The binder is stored as given and every call dereferences it, so it must not be null. No call
    * checks whether the remote process is still alive.
    */
   LocationProxy(IBinder iBinder) {
      this.remote = iBinder;
   }

   @Override
   public IBinder asBinder() {
      // Returns the wrapped binder itself, so sending this proxy through another parcel sends the
      // same remote object, not a new one.
      return this.remote;
   }

   @Override
   public double getLatitude() throws RemoteException {
      // Each call takes two pooled parcels, one for the request and one for the reply. The finally
      // block returns both to the pool on every path, including the early fallback return and a
      // thrown RemoteException.
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      double d;
      try {
         // The receiving stub checks this token against its own descriptor and rejects a mismatch,
         // so the two strings must stay identical.
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 1 selects getLatitude on the receiving side. Codes here run from 1 to 22 in method
         // order, and renumbering on only one side sends calls to the wrong method. Flag 0 makes
         // this a blocking two-way call that waits for the reply.
         boolean flag = this.remote.transact(1, parcel, parcel1, 0);
         // transact returns false when the remote does not handle the code. Only then is the
         // process-wide default implementation from the stub used. If no default is set, the reply
         // is read anyway.
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            d = ILocation$Stub.getDefaultImpl().getLatitude();
            return d;
         } else {
            // The reply starts with an exception header, which must be consumed before the value.
            // If the remote recorded a failure, it is rethrown here instead of being misread as a
            // number.
            parcel1.readException();
            // Latitude travels as an 8-byte double. Reading a different type would misread the
            // reply.
            d = parcel1.readDouble();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return d;
   }

   @Override
   public double getLongitude() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      double d;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Same pattern as getLatitude, with code 2.
         boolean flag = this.remote.transact(2, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            d = ILocation$Stub.getDefaultImpl().getLongitude();
            return d;
         } else {
            parcel1.readException();
            d = parcel1.readDouble();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return d;
   }

   @Override
   public float getAccuracy() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      float n;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Accuracy, speed and bearing are sent as 4-byte floats, unlike the coordinates and
         // altitude, which are doubles.
         boolean flag = this.remote.transact(3, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            n = ILocation$Stub.getDefaultImpl().getAccuracy();
            return n;
         } else {
            parcel1.readException();
            n = parcel1.readFloat();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n;
   }

   @Override
   public double getAltitude() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      double d;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 4. Altitude is read as a double, like the coordinates.
         boolean flag = this.remote.transact(4, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            d = ILocation$Stub.getDefaultImpl().getAltitude();
            return d;
         } else {
            parcel1.readException();
            d = parcel1.readDouble();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return d;
   }

   @Override
   public float getSpeed() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      float n;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(5, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            n = ILocation$Stub.getDefaultImpl().getSpeed();
            return n;
         } else {
            parcel1.readException();
            n = parcel1.readFloat();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n;
   }

   @Override
   public float getBearing() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      float n;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(6, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            n = ILocation$Stub.getDefaultImpl().getBearing();
            return n;
         } else {
            parcel1.readException();
            n = parcel1.readFloat();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n;
   }

   @Override
   public String getAddress() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // From code 7 on, the text fields are read with readString, so any of them may come back
         // null if the remote writes a null string.
         boolean flag = this.remote.transact(7, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getAddress();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getCountry() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(8, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getCountry();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getProvince() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(9, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getProvince();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getCity() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(10, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getCity();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getDistrict() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(11, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getDistrict();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getStreet() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(12, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getStreet();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getStreetNum() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(13, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getStreetNum();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getCityCode() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(14, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getCityCode();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getAdCode() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(15, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getAdCode();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getPoiName() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(16, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getPoiName();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getAoiName() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(17, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getAoiName();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public int getGpsAccuracyStatus() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      int n1;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(18, parcel, parcel1, 0);
         // The condition is inverted compared with the methods above, but it is equivalent: the
         // reply is read unless the call went unhandled and a default implementation exists.
         if (flag || ILocation$Stub.getDefaultImpl() == null) {
            parcel1.readException();
            // The status is a plain int that is passed through without any range check.
            n1 = parcel1.readInt();
         } else {
            n1 = ILocation$Stub.getDefaultImpl().getGpsAccuracyStatus();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n1;
   }

   @Override
   public int getLocationType() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      int n1;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 19 follows the same inverted-condition form as getGpsAccuracyStatus.
         boolean flag = this.remote.transact(19, parcel, parcel1, 0);
         if (flag || ILocation$Stub.getDefaultImpl() == null) {
            parcel1.readException();
            n1 = parcel1.readInt();
         } else {
            n1 = ILocation$Stub.getDefaultImpl().getLocationType();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n1;
   }

   @Override
   public String getLocationDetail() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 20 is read as a string, like the address fields, and may be null.
         boolean flag = this.remote.transact(20, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getLocationDetail();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public String getErrorInfo() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      String string;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         boolean flag = this.remote.transact(21, parcel, parcel1, 0);
         if (!flag && ILocation$Stub.getDefaultImpl() != null) {
            string = ILocation$Stub.getDefaultImpl().getErrorInfo();
            return string;
         } else {
            parcel1.readException();
            string = parcel1.readString();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return string;
   }

   @Override
   public int getErrorCode() throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel1 = Parcel.obtain();
      int n1;
      try {
         parcel.writeInterfaceToken("jallatec.locationservice.ILocation");
         // Code 22 is the last code in this interface. A new method needs the next free number on
         // both sides.
         boolean flag = this.remote.transact(22, parcel, parcel1, 0);
         if (flag || ILocation$Stub.getDefaultImpl() == null) {
            parcel1.readException();
            n1 = parcel1.readInt();
         } else {
            n1 = ILocation$Stub.getDefaultImpl().getErrorCode();
         }
      } finally {
         parcel1.recycle();
         parcel.recycle();
      }

      return n1;
   }
}
