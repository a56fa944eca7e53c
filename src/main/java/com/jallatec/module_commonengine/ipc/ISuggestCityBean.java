/*
 * Holds one suggested city as a name and a code, written to and read from a Parcel as two strings
 * in that order. IPoiSearchResultBean carries a list of these through CREATOR.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ISuggestCityBean implements Parcelable {
    public static final Parcelable.Creator<ISuggestCityBean> CREATOR = new Parcelable.Creator<ISuggestCityBean>() {
        @Override
        public ISuggestCityBean createFromParcel(Parcel in) {
            return new ISuggestCityBean(in);
        }

        @Override
        public ISuggestCityBean[] newArray(int size) {
            return new ISuggestCityBean[size];
        }
    };
    private String cityName;
    private String cityCode;

    public ISuggestCityBean() {
    }

    public ISuggestCityBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Both fields are strings, so swapping these two reads would not fail but would silently
     * exchange the name and the code. Null strings come back as null.
     */
    public void readFromParcel(Parcel in) {
        cityName = in.readString();
        cityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(cityCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
