/*
 * Fallback ILocation whose getters all return their type's zero value: 0 or 0.0 for every number
 * and null for every string. It holds no state and never throws, so a caller gets 0.0 coordinates
 * and null address parts instead of a RemoteException.
 */
package jallatec.locationservice;

import android.os.IBinder;

public class ILocation$Default implements ILocation
{
    /**
     * Returns null. If an instance is handed to ILocationService$Stub as the last known location,
     * the reply carries a null binder, and the receiving side's asInterface yields null rather
     * than this object.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }
    
    @Override
    public double getLatitude() {
        return 0.0;
    }
    
    @Override
    public double getLongitude() {
        return 0.0;
    }
    
    @Override
    public float getAccuracy() {
        return 0.0f;
    }
    
    @Override
    public double getAltitude() {
        return 0.0;
    }
    
    @Override
    public float getSpeed() {
        return 0.0f;
    }
    
    @Override
    public float getBearing() {
        return 0.0f;
    }
    
    @Override
    public String getAddress() {
        return null;
    }
    
    @Override
    public String getCountry() {
        return null;
    }
    
    @Override
    public String getProvince() {
        return null;
    }
    
    @Override
    public String getCity() {
        return null;
    }
    
    @Override
    public String getDistrict() {
        return null;
    }
    
    @Override
    public String getStreet() {
        return null;
    }
    
    @Override
    public String getStreetNum() {
        return null;
    }
    
    @Override
    public String getCityCode() {
        return null;
    }
    
    @Override
    public String getAdCode() {
        return null;
    }
    
    @Override
    public String getPoiName() {
        return null;
    }
    
    @Override
    public String getAoiName() {
        return null;
    }
    
    @Override
    public int getGpsAccuracyStatus() {
        return 0;
    }
    
    @Override
    public int getLocationType() {
        return 0;
    }
    
    @Override
    public String getLocationDetail() {
        return null;
    }
    
    @Override
    public String getErrorInfo() {
        return null;
    }
    
    /**
     * An error code of 0 is just the int default here; this class never sets an error.
     */
    @Override
    public int getErrorCode() {
        return 0;
    }
}
