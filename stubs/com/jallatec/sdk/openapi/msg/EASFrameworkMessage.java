// Stand-in for the car platform OpenAPI message to an EAS-hosted service (com.jallatec.sdk.openapi.msg).
package com.jallatec.sdk.openapi.msg;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EASFrameworkMessage implements Parcelable {
    public final String mService;
    public final String mModule;
    public final String mMethod;
    public final byte[] mData;
    public final Bundle mExtras;

    public EASFrameworkMessage(String service, String module, String method, byte[] data, Bundle extras) {
        mService = service;
        mModule = module;
        mMethod = method;
        mData = data;
        mExtras = extras;
    }

    protected EASFrameworkMessage(Parcel in) {
        mService = in.readString();
        mModule = in.readString();
        mMethod = in.readString();
        mData = in.createByteArray();
        mExtras = in.readBundle(EASFrameworkMessage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mService);
        dest.writeString(mModule);
        dest.writeString(mMethod);
        dest.writeByteArray(mData);
        dest.writeBundle(mExtras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EASFrameworkMessage> CREATOR = new Creator<EASFrameworkMessage>() {
        @Override
        public EASFrameworkMessage createFromParcel(Parcel in) {
            return new EASFrameworkMessage(in);
        }

        @Override
        public EASFrameworkMessage[] newArray(int size) {
            return new EASFrameworkMessage[size];
        }
    };
}
