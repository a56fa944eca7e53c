/*
 * Carries a position as three doubles (latitude, longitude and mAddress) across processes.
 * writeToParcel and the Parcel constructor both use that same order.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TNRemoteLocation implements Parcelable{

    /**
     * 纬度
     */
    public double mLatitude;

    /**
     * 经度
     */
    public double mLongitude;

    public double mAddress;



    /**
     * The constructor is protected on a final class, so only code in this package can create an
     * empty instance. All three fields then start at 0.0.
     */
    protected TNRemoteLocation() {
    }

    protected TNRemoteLocation(Parcel in) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mAddress = in.readDouble();
    }



    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mAddress);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<TNRemoteLocation> CREATOR = new TNRemoteLocationCreator();
}
