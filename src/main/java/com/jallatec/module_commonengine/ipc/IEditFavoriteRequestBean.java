/*
 * Carries one edit-favorite request across a Binder call as a Parcel. The sender fills the fields
 * through the setters, and writeToParcel flattens them. The receiver rebuilds the object through
 * CREATOR, which passes the parcel to readFromParcel. Both methods use one fixed order: operation,
 * favoriteCount, poi, requestTimeout, extras. A field added or moved in only one of them makes
 * every later read take the wrong bytes.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IEditFavoriteRequestBean implements Parcelable {
    /**
     * The framework finds this field by reflection when unmarshalling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<IEditFavoriteRequestBean> CREATOR = new Parcelable.Creator<IEditFavoriteRequestBean>() {
        @Override
        public IEditFavoriteRequestBean createFromParcel(Parcel in) {
            return new IEditFavoriteRequestBean(in);
        }

        @Override
        public IEditFavoriteRequestBean[] newArray(int size) {
            return new IEditFavoriteRequestBean[size];
        }
    };
    private int operation;
    private int favoriteCount;
    private IPoiInfoBean poi;
    private long requestTimeout;
    private Bundle extras;

    public IEditFavoriteRequestBean() {
    }

    public IEditFavoriteRequestBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        operation = in.readInt();
        favoriteCount = in.readInt();
        // writeParcelable stores the runtime class name before the contents, so a poi sent as an
        // IFavoritePoiBean comes back as one, and a null poi comes back as null.
        poi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        // The timeout travels as a full 8-byte long, so it must be read with readLong here;
        // readInt would take only half of it and misalign the bundle read that follows.
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operation);
        dest.writeInt(favoriteCount);
        dest.writeParcelable(poi, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public IPoiInfoBean getPoi() {
        return poi;
    }

    public void setPoi(IPoiInfoBean poi) {
        this.poi = poi;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
