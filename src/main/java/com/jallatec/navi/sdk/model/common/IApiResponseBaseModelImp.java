/*
 * Minimal Parcelable ResultInfo holding only a result code and an extras Bundle. Its parcel layout
 * is one int followed by a bundle, written by writeToParcel and read back in the same order by the
 * protected constructor that CREATOR invokes.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.ResultInfo;

public class IApiResponseBaseModelImp implements Parcelable, ResultInfo {
    public static final Parcelable.Creator<IApiResponseBaseModelImp> CREATOR = new Parcelable.Creator<IApiResponseBaseModelImp>() {
        @Override
        public IApiResponseBaseModelImp createFromParcel(Parcel in) {
            return new IApiResponseBaseModelImp(in);
        }

        @Override
        public IApiResponseBaseModelImp[] newArray(int size) {
            return new IApiResponseBaseModelImp[size];
        }
    };
    private int resultCode;
    private Bundle extras;

    public IApiResponseBaseModelImp() {
    }

    protected IApiResponseBaseModelImp(Parcel in) {
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is written before the bundle; a null extras is still encoded, so readBundle on
        // the other side yields null rather than failing.
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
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
