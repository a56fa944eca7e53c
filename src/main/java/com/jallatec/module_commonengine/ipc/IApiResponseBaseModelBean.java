/*
 * Carries a result code and an optional Bundle of extras between processes as a Parcelable.
 * Writing sends resultCode and then the Bundle. Reading, through CREATOR or the Parcel
 * constructor, takes them back in the same order, so the two methods must change together. A
 * default instance holds resultCode 0 and null extras, and a null Bundle comes back as null after
 * a round trip.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IApiResponseBaseModelBean implements Parcelable {
    public static final Parcelable.Creator<IApiResponseBaseModelBean> CREATOR = new Parcelable.Creator<IApiResponseBaseModelBean>() {
        @Override
        public IApiResponseBaseModelBean createFromParcel(Parcel in) {
            return new IApiResponseBaseModelBean(in);
        }

        @Override
        public IApiResponseBaseModelBean[] newArray(int size) {
            return new IApiResponseBaseModelBean[size];
        }
    };
    private int resultCode;
    private Bundle extras;

    public IApiResponseBaseModelBean() {
    }

    public IApiResponseBaseModelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public, so an existing instance can be refilled from a Parcel that is positioned at this
     * bean's data.
     */
    public void readFromParcel(Parcel in) {
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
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
