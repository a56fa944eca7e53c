/*
 * Reports a single integer, mapFeatures, with a result code and extras. writeToParcel and
 * readFromParcel use the order mapFeatures, resultCode, extras.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IMapFeaturesSupportedBean implements Parcelable {
    /**
     * Must stay public, static and named CREATOR, because the framework finds it by name.
     */
    public static final Parcelable.Creator<IMapFeaturesSupportedBean> CREATOR = new MapFeaturesSupportedBeanCreator();
    private int mapFeatures;
    private int resultCode;
    private Bundle extras;

    public IMapFeaturesSupportedBean() {
    }

    public IMapFeaturesSupportedBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // mapFeatures and resultCode are adjacent 4-byte ints, so swapping either pair of calls
        // would exchange their values silently.
        mapFeatures = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapFeatures);
        dest.writeInt(resultCode);
        // A null extras is written as a marker and comes back as null.
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMapFeatures() {
        return mapFeatures;
    }

    public void setMapFeatures(int mapFeatures) {
        this.mapFeatures = mapFeatures;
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
