/*
 * Carries a search-along-route request as a keyword, an optional POI type and a radius integer.
 * Unlike most beans in this package it has no extras Bundle and no timeout, so its parcel layout
 * is just these three fields in order.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ISearchAlongWayRequestBean implements Parcelable {
    public static final Parcelable.Creator<ISearchAlongWayRequestBean> CREATOR = new Parcelable.Creator<ISearchAlongWayRequestBean>() {
        @Override
        public ISearchAlongWayRequestBean createFromParcel(Parcel in) {
            return new ISearchAlongWayRequestBean(in);
        }

        @Override
        public ISearchAlongWayRequestBean[] newArray(int size) {
            return new ISearchAlongWayRequestBean[size];
        }
    };
    private String keyword;
    private IPoiTypeBean poiType;
    private int radius;

    public ISearchAlongWayRequestBean() {
    }

    public ISearchAlongWayRequestBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The POI type may be null, because writeParcelable writes a null marker and readParcelable
     * returns null for it. The keyword may also be null, since readString gives back whatever
     * writeString stored.
     */
    public void readFromParcel(Parcel in) {
        keyword = in.readString();
        poiType = in.readParcelable(IPoiTypeBean.class.getClassLoader());
        radius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeParcelable(poiType, flags);
        dest.writeInt(radius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public IPoiTypeBean getPoiType() {
        return poiType;
    }

    public void setPoiType(IPoiTypeBean poiType) {
        this.poiType = poiType;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
