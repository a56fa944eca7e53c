/*
 * Request model for a keyword search with protocol ID 30300, adding an optional city string to the
 * shared search base. The search type and keywords are set through the base setters, and the
 * parcel holds the base fields followed by the city.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关键字搜索
 */

public class KeyWordSearchModel extends SearchBaseModel {
    public KeyWordSearchModel(int searchType, String keywords) {
        super();
        setSearchType(searchType);
        setKeywords(keywords);
        // 关键字搜索协议号
        setProtocolID(30300);
    }

    /**城市*/
    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.city);
    }

    protected KeyWordSearchModel(Parcel in) {
        super(in);
        // The city comes last in the parcel, so it can only be read after super(in) has taken
        // every base field.
        this.city = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<KeyWordSearchModel> CREATOR = new KeyWordSearchModelCreator();
}
