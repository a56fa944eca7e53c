/*
 * Parcelable holder for a single mapFeatures int plus a result code and extras, served through
 * MapFeaturesInfo. Values travel in the order mapFeatures, resultCode, extras.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.MapFeaturesInfo;

public class IMapFeaturesSupportedImp implements Parcelable, MapFeaturesInfo {
    public static final Parcelable.Creator<IMapFeaturesSupportedImp> CREATOR = new MapFeaturesSupportedCreator();
    /**
     * Stored and returned as one int. This class gives no meaning to its bits or values.
     */
    private int mapFeatures;
    private int resultCode;
    private Bundle extras;

    public IMapFeaturesSupportedImp() {
    }

    protected IMapFeaturesSupportedImp(Parcel in) {
        // Both leading values are ints, so swapping these reads would exchange mapFeatures and
        // resultCode without any error.
        mapFeatures = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapFeatures);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getMapFeatures() {
        return mapFeatures;
    }

    public void setMapFeatures(int mapFeatures) {
        this.mapFeatures = mapFeatures;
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
