/*
 * Holds one suggested city, a name and a code, as a Parcelable element of IPoiSearchResultImp's
 * suggestCities list; setters fill it and the two strings cross the Parcel as name then code.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class IPoiSearchResultImp$ISuggestCityImp implements Parcelable {
    public static final Parcelable.Creator<IPoiSearchResultImp$ISuggestCityImp> CREATOR = new IPoiSearchResultImpSuggestCityImpCreator();
    private String cityName;
    private String cityCode;

    public IPoiSearchResultImp$ISuggestCityImp() {
    }

    protected IPoiSearchResultImp$ISuggestCityImp(Parcel in) {
        // Read order matches writeToParcel; a null string written there reads back as null.
        this.cityName = in.readString();
        this.cityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cityName);
        parcel.writeString(this.cityCode);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
