/*
 * Request model for a nearby search with protocol ID 30301. It extends the shared search base with
 * a location string, a radius that defaults to 3000 and a sort rule that defaults to 0. The
 * constructor sets the search type and keywords through the base setters. The parcel holds the
 * base fields followed by location, radius and sort rule, and the parcel constructor reads them
 * back in that order.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 周边搜索
 */
public class AroundSearchModel extends SearchBaseModel {
    /**经纬度*/
    private String location;
    /**范围*/
    private int radius = 3000;
    /**排序规则*/
    private int sortrule = 0;

    public AroundSearchModel(int searchType, String keywords) {
        super();
        setSearchType(searchType);
        setKeywords(keywords);
        // 周边搜索协议号
        setProtocolID(30301);
    }

    public String getLocation() {
        return location;
    }

    public int getRadius(){
        return radius;
    }
    public int getSortrule(){
        return sortrule;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSortrule(int sortrule) {
        this.sortrule = sortrule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.location);
        dest.writeInt(this.radius);
        dest.writeInt(this.sortrule);
    }

    protected AroundSearchModel(Parcel in) {
        super(in);
        // A null location survives the round trip, because Parcel writes and reads a null string
        // as null.
        this.location = in.readString();
        this.radius = in.readInt();
        this.sortrule = in.readInt();
    }

    public static final Parcelable.Creator<AroundSearchModel> CREATOR = new AroundSearchModelCreator();
}
