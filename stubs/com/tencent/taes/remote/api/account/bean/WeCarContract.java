// Stand-in for the Tencent TAES SDK account bean WeCarContract (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeCarContract implements Parcelable {


    public WeCarContract() {
    }

    protected WeCarContract(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeCarContract> CREATOR = new Creator<WeCarContract>() {
        @Override
        public WeCarContract createFromParcel(Parcel in) {
            return new WeCarContract(in);
        }

        @Override
        public WeCarContract[] newArray(int size) {
            return new WeCarContract[size];
        }
    };
}
