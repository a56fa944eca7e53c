/*
 * Carries a keyword search request: two strings, an optional POI type object and a timeout. Unlike
 * the response beans, it has no result code and no extras bundle. writeToParcel and readFromParcel
 * share the order keyword, city, poiType, requestTimeout.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class IKeywordSearchRequestBean implements Parcelable {
    public static final Parcelable.Creator<IKeywordSearchRequestBean> CREATOR = new Parcelable.Creator<IKeywordSearchRequestBean>() {
        @Override
        public IKeywordSearchRequestBean createFromParcel(Parcel in) {
            return new IKeywordSearchRequestBean(in);
        }

        @Override
        public IKeywordSearchRequestBean[] newArray(int size) {
            return new IKeywordSearchRequestBean[size];
        }
    };
    private String keyword;
    private String city;
    private IPoiTypeBean poiType;
    private long requestTimeout;

    public IKeywordSearchRequestBean() {
    }

    public IKeywordSearchRequestBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Both strings may arrive as null if the sender left them unset.
        keyword = in.readString();
        city = in.readString();
        // The class name is stored with the object, and it is resolved with the loader of
        // IPoiTypeBean. A poiType left null is sent and received as null.
        poiType = in.readParcelable(IPoiTypeBean.class.getClassLoader());
        // Read as a long to match the 8-byte writeLong; this is the last value in the record.
        requestTimeout = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors readFromParcel; the flags argument is passed on only to the nested poiType.
        dest.writeString(keyword);
        dest.writeString(city);
        dest.writeParcelable(poiType, flags);
        dest.writeLong(requestTimeout);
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public IPoiTypeBean getPoiType() {
        return poiType;
    }

    public void setPoiType(IPoiTypeBean poiType) {
        this.poiType = poiType;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
