/*
 * Carries a resolved location: a nested coordinate object, nine address strings, a result code and
 * extras. writeToParcel and readFromParcel walk the fields in the same fixed order, and the
 * getters and setters only store and return them.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ILocationInfoModelBean implements Parcelable {
    /**
     * The framework finds this field by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ILocationInfoModelBean> CREATOR = new LocationInfoModelBeanCreator();
    /**
     * Sent with its class name through writeParcelable, so it may be null and still round-trip.
     */
    private ILatLngBean latLng;
    private String address;
    private String countryCode;
    private String cityCode;
    private String adCode;
    private String country;
    private String city;
    private String adName;
    private String province;
    private String formatedAddress;
    private int resultCode;
    private Bundle extras;

    public ILocationInfoModelBean() {
    }

    public ILocationInfoModelBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Comes first, and its own record includes its bundle. The address strings that follow
        // start only after that nested bundle has been fully read.
        latLng = in.readParcelable(ILatLngBean.class.getClassLoader());
        // Nine strings are read back to back. Because they share one type, a reorder or a missed
        // line shifts text into the wrong fields without any error. For example, dropping the
        // countryCode read would put the country code into cityCode.
        address = in.readString();
        countryCode = in.readString();
        cityCode = in.readString();
        adCode = in.readString();
        country = in.readString();
        city = in.readString();
        adName = in.readString();
        province = in.readString();
        formatedAddress = in.readString();
        // Comes after all nine strings and must stay an int read to match writeInt.
        resultCode = in.readInt();
        // Read last; a null bundle written by the sender is read back as null.
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is passed on to the nested coordinate object; the string writes
        // ignore it.
        dest.writeParcelable(latLng, flags);
        // This string sequence must stay in the same order as the reads in readFromParcel.
        dest.writeString(address);
        dest.writeString(countryCode);
        dest.writeString(cityCode);
        dest.writeString(adCode);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(adName);
        dest.writeString(province);
        dest.writeString(formatedAddress);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ILatLngBean getLatLng() {
        return latLng;
    }

    public void setLatLng(ILatLngBean latLng) {
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getFormatedAddress() {
        return formatedAddress;
    }

    public void setFormatedAddress(String formatedAddress) {
        this.formatedAddress = formatedAddress;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
