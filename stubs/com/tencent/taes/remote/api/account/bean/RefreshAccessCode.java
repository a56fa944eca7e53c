// Stand-in for the Tencent TAES SDK account bean RefreshAccessCode (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefreshAccessCode implements Parcelable {


    public RefreshAccessCode() {
    }

    protected RefreshAccessCode(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RefreshAccessCode> CREATOR = new Creator<RefreshAccessCode>() {
        @Override
        public RefreshAccessCode createFromParcel(Parcel in) {
            return new RefreshAccessCode(in);
        }

        @Override
        public RefreshAccessCode[] newArray(int size) {
            return new RefreshAccessCode[size];
        }
    };
}
