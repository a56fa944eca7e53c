/*
 * Receiving side of the ILocation binder interface. A concrete subclass supplies the getters, and
 * onTransact dispatches each incoming transaction by its code to one getter, writing the result
 * into the reply parcel. asInterface works the other way, turning an IBinder into an ILocation:
 * either the local object, when the binder lives in this process, or a LocationProxy around it. No
 * call takes arguments, so each request is read only for its interface token. setDefaultImpl and
 * getDefaultImpl share one static slot held in LocationProxy.
 */
package jallatec.locationservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ILocation$Stub extends Binder implements ILocation
{
    private static final String DESCRIPTOR = "jallatec.locationservice.ILocation";
    /**
     * Each code names exactly one call on the wire and must match what the calling side sends;
     * renumbering an entry makes an older peer reach a different getter. The codes start at 1
     * because IBinder.FIRST_CALL_TRANSACTION is 1.
     */
    static final int TRANSACTION_getAdCode = 15;
    static final int TRANSACTION_getAddress = 7;
    static final int TRANSACTION_getAccuracy = 3;
    static final int TRANSACTION_getAoiName = 17;
    static final int TRANSACTION_getAltitude = 4;
    static final int TRANSACTION_getBearing = 6;
    static final int TRANSACTION_getCity = 10;
    static final int TRANSACTION_getCountry = 8;
    static final int TRANSACTION_getDistrict = 11;
    static final int TRANSACTION_getErrorCode = 22;
    static final int TRANSACTION_getErrorInfo = 21;
    static final int TRANSACTION_getGpsAccuracyStatus = 18;
    static final int TRANSACTION_getLatitude = 1;
    static final int TRANSACTION_getLocationDetail = 20;
    static final int TRANSACTION_getLocationType = 19;
    static final int TRANSACTION_getLongitude = 2;
    static final int TRANSACTION_getProvince = 9;
    static final int TRANSACTION_getPoiName = 16;
    static final int TRANSACTION_getSpeed = 5;
    static final int TRANSACTION_getStreetNum = 13;
    static final int TRANSACTION_getStreet = 12;
    static final int TRANSACTION_getCityCode = 14;
    
    public ILocation$Stub() {
        // Registering this object under the descriptor lets queryLocalInterface on this same
        // binder return it, so in-process callers of asInterface get the object itself instead of
        // a proxy.
        this.attachInterface(this, "jallatec.locationservice.ILocation");
    }
    
    public static ILocation asInterface(final IBinder binder) {
        // A null binder, such as a null location in a reply, maps to a null interface rather than
        // a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("jallatec.locationservice.ILocation");
        // The instanceof test covers a local object registered under the same descriptor that does
        // not implement ILocation; only a real ILocation is returned directly, and calls on it are
        // plain method calls with no parceling.
        if (queryLocalInterface != null && queryLocalInterface instanceof ILocation) {
            return (ILocation)queryLocalInterface;
        }
        // A binder from another process, or one with no matching local interface, is wrapped in a
        // new LocationProxy on every call.
        return new LocationProxy(binder);
    }
    
    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so writing it into a parcel sends a reference to this
        // object.
        return this;
    }
    
    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            default: {
                // Unknown codes go to Binder.onTransact, which handles the platform's own codes
                // and returns false for the rest.
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // interface transaction: reply with the descriptor
            case IBinder.INTERFACE_TRANSACTION: {
                parcel2.writeString("jallatec.locationservice.ILocation");
                return true;
            }
            case TRANSACTION_getErrorCode: {
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException if it is not this descriptor, so a request meant for another
                // interface never reaches a getter.
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                // Called remotely, getters run on binder threads, so an implementation may be
                // entered from several threads at once.
                final int errorCode = this.getErrorCode();
                // The no-exception header must come before the value, because the reader checks it
                // before reading the int.
                parcel2.writeNoException();
                parcel2.writeInt(errorCode);
                return true;
            }
            case TRANSACTION_getErrorInfo: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String errorInfo = this.getErrorInfo();
                parcel2.writeNoException();
                // writeString accepts null, so the null strings from ILocation$Default pass
                // through as null.
                parcel2.writeString(errorInfo);
                return true;
            }
            case TRANSACTION_getLocationDetail: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String locationDetail = this.getLocationDetail();
                parcel2.writeNoException();
                parcel2.writeString(locationDetail);
                return true;
            }
            case TRANSACTION_getLocationType: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final int locationType = this.getLocationType();
                parcel2.writeNoException();
                parcel2.writeInt(locationType);
                return true;
            }
            case TRANSACTION_getGpsAccuracyStatus: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final int gpsAccuracyStatus = this.getGpsAccuracyStatus();
                parcel2.writeNoException();
                parcel2.writeInt(gpsAccuracyStatus);
                return true;
            }
            case TRANSACTION_getAoiName: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String aoiName = this.getAoiName();
                parcel2.writeNoException();
                parcel2.writeString(aoiName);
                return true;
            }
            case TRANSACTION_getPoiName: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String poiName = this.getPoiName();
                parcel2.writeNoException();
                parcel2.writeString(poiName);
                return true;
            }
            case TRANSACTION_getAdCode: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String adCode = this.getAdCode();
                parcel2.writeNoException();
                parcel2.writeString(adCode);
                return true;
            }
            case TRANSACTION_getCityCode: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String cityCode = this.getCityCode();
                parcel2.writeNoException();
                parcel2.writeString(cityCode);
                return true;
            }
            case TRANSACTION_getStreetNum: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String streetNum = this.getStreetNum();
                parcel2.writeNoException();
                parcel2.writeString(streetNum);
                return true;
            }
            case TRANSACTION_getStreet: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String street = this.getStreet();
                parcel2.writeNoException();
                parcel2.writeString(street);
                return true;
            }
            case TRANSACTION_getDistrict: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String district = this.getDistrict();
                parcel2.writeNoException();
                parcel2.writeString(district);
                return true;
            }
            case TRANSACTION_getCity: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String city = this.getCity();
                parcel2.writeNoException();
                parcel2.writeString(city);
                return true;
            }
            case TRANSACTION_getProvince: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String province = this.getProvince();
                parcel2.writeNoException();
                parcel2.writeString(province);
                return true;
            }
            case TRANSACTION_getCountry: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String country = this.getCountry();
                parcel2.writeNoException();
                parcel2.writeString(country);
                return true;
            }
            case TRANSACTION_getAddress: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final String address = this.getAddress();
                parcel2.writeNoException();
                parcel2.writeString(address);
                return true;
            }
            case TRANSACTION_getBearing: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final float bearing = this.getBearing();
                parcel2.writeNoException();
                // Bearing, speed and accuracy travel as floats, while altitude, latitude and
                // longitude travel as doubles. The reader must use the matching read call, or the
                // value is read wrongly.
                parcel2.writeFloat(bearing);
                return true;
            }
            case TRANSACTION_getSpeed: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final float speed = this.getSpeed();
                parcel2.writeNoException();
                parcel2.writeFloat(speed);
                return true;
            }
            case TRANSACTION_getAltitude: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final double altitude = this.getAltitude();
                parcel2.writeNoException();
                parcel2.writeDouble(altitude);
                return true;
            }
            case TRANSACTION_getAccuracy: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final float accuracy = this.getAccuracy();
                parcel2.writeNoException();
                parcel2.writeFloat(accuracy);
                return true;
            }
            case TRANSACTION_getLongitude: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final double longitude = this.getLongitude();
                parcel2.writeNoException();
                parcel2.writeDouble(longitude);
                return true;
            }
            case TRANSACTION_getLatitude: {
                parcel.enforceInterface("jallatec.locationservice.ILocation");
                final double latitude = this.getLatitude();
                parcel2.writeNoException();
                parcel2.writeDouble(latitude);
                return true;
            }
        }
    }
    
    public static boolean setDefaultImpl(final ILocation defaultImpl) {
        // Only the first non-null value is stored. A null argument, or any call after a value is
        // set, leaves the slot unchanged and returns false.
        if (LocationProxy.defaultImpl == null && defaultImpl != null) {
            LocationProxy.defaultImpl = defaultImpl;
            return true;
        }
        return false;
    }
    
    public static ILocation getDefaultImpl() {
        // Null until setDefaultImpl has succeeded.
        return LocationProxy.defaultImpl;
    }
}
