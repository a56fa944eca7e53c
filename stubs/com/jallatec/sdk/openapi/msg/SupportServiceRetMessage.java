// Stand-in for the car platform OpenAPI reply of an EAS-hosted service (com.jallatec.sdk.openapi.msg): a code (200 is
// success) and the reply data.
package com.jallatec.sdk.openapi.msg;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportServiceRetMessage implements Parcelable {
    public int mCode;
    public byte[] mData;

    public SupportServiceRetMessage(int code, byte[] data) {
        mCode = code;
        mData = data;
    }

    protected SupportServiceRetMessage(Parcel in) {
        mCode = in.readInt();
        mData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCode);
        dest.writeByteArray(mData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupportServiceRetMessage> CREATOR = new Creator<SupportServiceRetMessage>() {
        @Override
        public SupportServiceRetMessage createFromParcel(Parcel in) {
            return new SupportServiceRetMessage(in);
        }

        @Override
        public SupportServiceRetMessage[] newArray(int size) {
            return new SupportServiceRetMessage[size];
        }
    };
}
