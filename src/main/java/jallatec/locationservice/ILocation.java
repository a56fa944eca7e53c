/*
 * Read-only view of one location fix: coordinates, accuracy, altitude, speed and bearing as
 * numbers, the address split into string parts, and an int code with a string for errors. Every
 * getter declares RemoteException because an instance may be a proxy into another process, and
 * each getter has its own transaction code in ILocation$Stub.
 */
package jallatec.locationservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILocation extends IInterface {
    double getAltitude() throws RemoteException;

    String getAdCode() throws RemoteException;

    String getAddress() throws RemoteException;

    float getAccuracy() throws RemoteException;

    String getAoiName() throws RemoteException;

    String getCity() throws RemoteException;

    String getCityCode() throws RemoteException;

    String getCountry() throws RemoteException;

    double getLatitude() throws RemoteException;

    String getDistrict() throws RemoteException;

    int getErrorCode() throws RemoteException;

    String getErrorInfo() throws RemoteException;

    String getStreetNum() throws RemoteException;

    String getLocationDetail() throws RemoteException;

    double getLongitude() throws RemoteException;

    int getGpsAccuracyStatus() throws RemoteException;

    float getBearing() throws RemoteException;

    int getLocationType() throws RemoteException;

    String getPoiName() throws RemoteException;

    String getProvince() throws RemoteException;

    String getStreet() throws RemoteException;

    float getSpeed() throws RemoteException;

}
