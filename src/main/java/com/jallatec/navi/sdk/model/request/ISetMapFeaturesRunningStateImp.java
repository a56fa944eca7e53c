/*
 * Carries a map-feature request (an int, a timeout and extras) across processes as a Parcelable
 * and exposes it through MapFeatureParam. writeToParcel and the parcel constructor use the same
 * order: int, long, bundle. CREATOR delegates construction to
 * SetMapFeaturesRunningStateImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.request.MapFeatureParam;

public class ISetMapFeaturesRunningStateImp implements Parcelable, MapFeatureParam {

    private int state;
    private long requestTimeout;
    private Bundle extras;

    public ISetMapFeaturesRunningStateImp() {
    }

    /**
     * Mirrors writeToParcel; changing one side alone would misread the long and the bundle.
     */
    protected ISetMapFeaturesRunningStateImp(Parcel in) {
        state = in.readInt();
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up reflectively by name.
     */
    public static final Parcelable.Creator<ISetMapFeaturesRunningStateImp> CREATOR
            = new SetMapFeaturesRunningStateImpCreator();

    @Override
    public int getFeatureId() {
        return state;
    }

    @Override
    public long getRequestTimeout() {
        return requestTimeout;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }
}
