/*
 * Represents a failed API call as a Parcelable ErrorInfo made of an int result code, a nullable
 * error message and an extras Bundle. The sending side builds an instance with the no-arg
 * constructor and setters, and writeToParcel flattens it. The receiving side rebuilds it through
 * CREATOR, which calls the protected Parcel constructor. Both sides use the same order: code,
 * message, bundle.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.ErrorInfo;

public class IApiErrorModelImp implements Parcelable, ErrorInfo {
    public static final Parcelable.Creator<IApiErrorModelImp> CREATOR = new Parcelable.Creator<IApiErrorModelImp>() {
        @Override
        public IApiErrorModelImp createFromParcel(Parcel in) {
            return new IApiErrorModelImp(in);
        }

        @Override
        public IApiErrorModelImp[] newArray(int size) {
            return new IApiErrorModelImp[size];
        }
    };
    private int resultCode;
    private String errorMessage;
    private Bundle extras;

    public IApiErrorModelImp() {
    }

    /**
     * Protected so subclasses can read these three fields first and append their own; each read
     * mirrors writeToParcel field for field.
     */
    protected IApiErrorModelImp(Parcel in) {
        resultCode = in.readInt();
        errorMessage = in.readString();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeString(errorMessage);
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
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
