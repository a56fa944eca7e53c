/*
 * Carries a search-around-a-point request: a keyword, a centre coordinate, an optional POI type
 * and a radius. It differs from ISearchAlongWayRequestBean only by the ILatLngBean centre, which
 * is written between the keyword and the POI type. Like that bean, it has no extras Bundle.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ISearchAroundRequestBean implements Parcelable {
    public static final Parcelable.Creator<ISearchAroundRequestBean> CREATOR = new Parcelable.Creator<ISearchAroundRequestBean>() {
        @Override
        public ISearchAroundRequestBean createFromParcel(Parcel in) {
            return new ISearchAroundRequestBean(in);
        }

        @Override
        public ISearchAroundRequestBean[] newArray(int size) {
            return new ISearchAroundRequestBean[size];
        }
    };
    private String keyword;
    private ILatLngBean center;
    private IPoiTypeBean poiType;
    private int radius;

    public ISearchAroundRequestBean() {
    }

    public ISearchAroundRequestBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads must follow the write order keyword, centre, POI type, radius. Each nested Parcelable
     * carries its own class name, so swapping the two reads would hand an object of the wrong
     * class to each field and end in a ClassCastException.
     */
    public void readFromParcel(Parcel in) {
        keyword = in.readString();
        center = in.readParcelable(ILatLngBean.class.getClassLoader());
        poiType = in.readParcelable(IPoiTypeBean.class.getClassLoader());
        radius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeParcelable(center, flags);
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

    public ILatLngBean getCenter() {
        return center;
    }

    public void setCenter(ILatLngBean center) {
        this.center = center;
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
