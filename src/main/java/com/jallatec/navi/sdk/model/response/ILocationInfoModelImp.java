/*
 * Carries one geo-decode result as a Parcelable that answers the GeoDecodeInfo getters: a
 * coordinate, nine address-related strings, a result code and extras. The coordinate is a nested
 * Parcelable written together with its class. Everything else is flat, and the Parcel constructor
 * must read the ten values after latLng in the same order writeToParcel writes them.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.sdk.model.common.ILatLngImp;

public class ILocationInfoModelImp implements Parcelable, GeoDecodeInfo {
    public static final Parcelable.Creator<ILocationInfoModelImp> CREATOR = new LocationInfoCreator();
    /**
     * The only nested Parcelable here and may be null. writeParcelable then writes a null marker
     * and readParcelable returns null.
     */
    private ILatLngImp latLng;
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

    public ILocationInfoModelImp() {
    }

    protected ILocationInfoModelImp(Parcel in) {
        // readParcelable instantiates the class named in the Parcel, so it is given ILatLngImp's
        // own class loader, which can find that class.
        latLng = in.readParcelable(ILatLngImp.class.getClassLoader());
        // The nine strings share one type, so a swapped pair of reads raises no error and silently
        // exchanges values. For example, reading city before country would put the country name in
        // city.
        address = in.readString();
        countryCode = in.readString();
        cityCode = in.readString();
        adCode = in.readString();
        country = in.readString();
        city = in.readString();
        adName = in.readString();
        province = in.readString();
        formatedAddress = in.readString();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so any write flags the caller set also apply to the coordinate.
        dest.writeParcelable(latLng, flags);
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

    @Override
    public ILatLngImp getLatLng() {
        // Returns the stored ILatLngImp object, not a copy. The setters likewise keep the caller's
        // references.
        return latLng;
    }

    public void setLatLng(ILatLngImp latLng) {
        this.latLng = latLng;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Override
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public String getFormatedAddress() {
        return formatedAddress;
    }

    public void setFormatedAddress(String formatedAddress) {
        this.formatedAddress = formatedAddress;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
