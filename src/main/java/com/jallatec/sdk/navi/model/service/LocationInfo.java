/*
 * Holds a location fix plus the reverse-geocoded address fields and passes them between processes
 * as a Parcelable, while clone() gives callers an independent copy. The parcel layout is a fixed
 * sequence of seventeen values: latLng, four numeric fix fields, two timestamps,
 * lastGeoDecodeLatLng, then nine strings. writeToParcel and the Parcel constructor must list them
 * identically, because a Parcel carries no field names and one shifted value misreads every value
 * after it. The setters only store values; nothing here checks or relates them.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.LatLng;

/**
 * The current location: the fix (position, accuracy, altitude, bearing, speed, time) and the
 * address of its last reverse geocoding.
 */
public class LocationInfo implements Parcelable, Cloneable {

    /**
     * Null until setLatLng is called; clone() gives the copy its own LatLng instead of sharing
     * this one.
     */
    private LatLng latLng;
    private float accuracy;
    private double altitude;
    private float bearing;
    private float speed;
    /**
     * fixTime, geoDecodeTime and lastGeoDecodeLatLng can only be set here, yet all three are still
     * written to the parcel and shown by toString.
     */
    private long fixTime;
    private long geoDecodeTime;
    /**
     * Kept separate from latLng, so the position where the address was last produced can differ
     * from the current fix.
     */
    private LatLng lastGeoDecodeLatLng;
    private String address;
    private String formatedAddress;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String adcode;
    private String adname;

    public LocationInfo() {
    }

    protected LocationInfo(Parcel in) {
        // The read order must match writeToParcel field for field; readParcelable returns null
        // wherever null was written.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        accuracy = in.readFloat();
        // altitude is the only double among the fix values, so reading it with readFloat would
        // misalign every value that follows.
        altitude = in.readDouble();
        bearing = in.readFloat();
        speed = in.readFloat();
        fixTime = in.readLong();
        geoDecodeTime = in.readLong();
        lastGeoDecodeLatLng = in.readParcelable(LatLng.class.getClassLoader());
        address = in.readString();
        formatedAddress = in.readString();
        country = in.readString();
        countryCode = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        adcode = in.readString();
        adname = in.readString();
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setFixTime(long fixTime) {
        this.fixTime = fixTime;
    }

    public void setGeoDecodeTime(long geoDecodeTime) {
        this.geoDecodeTime = geoDecodeTime;
    }

    public void setLastGeoDecodeLatLng(LatLng lastGeoDecodeLatLng) {
        this.lastGeoDecodeLatLng = lastGeoDecodeLatLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFormatedAddress() {
        return formatedAddress;
    }

    public void setFormatedAddress(String formatedAddress) {
        this.formatedAddress = formatedAddress;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    /**
     * A copy that shares no LatLng with this one.
     */
    @Override
    public LocationInfo clone() {
        try {
            // super.clone() copies every field shallowly. Primitives are copied by value and
            // Strings by reference, which needs nothing more because String is immutable. Without
            // the steps below, the two LatLng fields would be shared between original and copy.
            LocationInfo copy = (LocationInfo) super.clone();
            // The null checks let a fix with no position be cloned without a NullPointerException;
            // the copy then keeps null as well.
            if (latLng != null) {
                copy.latLng = latLng.clone();
            }
            if (lastGeoDecodeLatLng != null) {
                copy.lastGeoDecodeLatLng = lastGeoDecodeLatLng.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; an AssertionError turns that
            // broken invariant into an unchecked error instead of a checked exception for callers.
            throw new AssertionError(e);
        }
    }

    /**
     * Android finds this static field by name when it rebuilds instances; it hands the Parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null latLng is written as a null marker, so it is restored as null rather than failing
        // the write.
        dest.writeParcelable(latLng, flags);
        dest.writeFloat(accuracy);
        dest.writeDouble(altitude);
        dest.writeFloat(bearing);
        dest.writeFloat(speed);
        dest.writeLong(fixTime);
        dest.writeLong(geoDecodeTime);
        dest.writeParcelable(lastGeoDecodeLatLng, flags);
        // The nine strings are written in declaration order, each of them possibly null, which
        // writeString and readString carry across unchanged.
        dest.writeString(address);
        dest.writeString(formatedAddress);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(adcode);
        dest.writeString(adname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LocationInfo{" +
                "latLng=" + latLng +
                ", accuracy=" + accuracy +
                ", altitude=" + altitude +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", fixTime=" + fixTime +
                ", geoDecodeTime=" + geoDecodeTime +
                ", lastGeoDecodeLatLng=" + lastGeoDecodeLatLng +
                ", address='" + address + '\'' +
                ", formatedAddress='" + formatedAddress + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", adcode='" + adcode + '\'' +
                ", adname='" + adname + '\'' +
                '}';
    }
}
