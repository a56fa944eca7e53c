/*
 * Carries a feature identifier and a timeout value as a Parcelable request, with no result code or
 * extras. The parcel holds an int followed by a long, and readFromParcel must read them in that
 * order and at those widths.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ISetMapFeaturesRunningStateBean implements Parcelable {
    public static final Parcelable.Creator<ISetMapFeaturesRunningStateBean> CREATOR = new Parcelable.Creator<ISetMapFeaturesRunningStateBean>() {
        @Override
        public ISetMapFeaturesRunningStateBean createFromParcel(Parcel in) {
            return new ISetMapFeaturesRunningStateBean(in);
        }

        @Override
        public ISetMapFeaturesRunningStateBean[] newArray(int size) {
            return new ISetMapFeaturesRunningStateBean[size];
        }
    };
    private int featureId;
    private long requestTimeout;

    public ISetMapFeaturesRunningStateBean() {
    }

    public ISetMapFeaturesRunningStateBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Both fields are primitives, so an unset instance round-trips as featureId 0 and
     * requestTimeout 0 rather than as null.
     */
    public void readFromParcel(Parcel in) {
        featureId = in.readInt();
        requestTimeout = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the long before the int would make the reader take half of the timeout's bytes
        // as featureId.
        dest.writeInt(featureId);
        dest.writeLong(requestTimeout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFeatureId() {
        return featureId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
