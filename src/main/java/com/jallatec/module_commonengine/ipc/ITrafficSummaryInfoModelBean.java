/*
 * Carries a traffic summary string, an int result code and an optional Bundle of extras across a
 * Binder boundary as a Parcelable. Serialization is positional: writeToParcel emits the summary,
 * then the code, then the bundle, and readFromParcel consumes them in exactly that order. The
 * parcel carries no field names, so the two methods must be changed together or every later field
 * is misread. Both the Parcel constructor and CREATOR route through readFromParcel.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ITrafficSummaryInfoModelBean implements Parcelable {
    public static final Parcelable.Creator<ITrafficSummaryInfoModelBean> CREATOR = new Parcelable.Creator<ITrafficSummaryInfoModelBean>() {
        @Override
        public ITrafficSummaryInfoModelBean createFromParcel(Parcel in) {
            return new ITrafficSummaryInfoModelBean(in);
        }

        @Override
        public ITrafficSummaryInfoModelBean[] newArray(int size) {
            return new ITrafficSummaryInfoModelBean[size];
        }
    };
    private String trafficSummary;
    private int resultCode;
    private Bundle extras;

    public ITrafficSummaryInfoModelBean() {
    }

    public ITrafficSummaryInfoModelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so an existing instance can be refilled in place from a parcel, not only built
     * through CREATOR; each field is overwritten, not merged.
     */
    public void readFromParcel(Parcel in) {
        trafficSummary = in.readString();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trafficSummary);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTrafficSummary() {
        return trafficSummary;
    }

    public void setTrafficSummary(String trafficSummary) {
        this.trafficSummary = trafficSummary;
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
