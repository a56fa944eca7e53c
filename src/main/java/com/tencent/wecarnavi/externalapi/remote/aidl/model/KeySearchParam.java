/*
 * A keyword search condition that adds a city and a direct-search flag to the fields of
 * BaseSearchParam and travels as a Parcelable.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关键词搜索条件
 */
public class KeySearchParam extends BaseSearchParam {

    // 城市
    private String city;
    // 是否展开城市区域搜索，默认是false
    private boolean isDirect;

    public KeySearchParam() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, then city, then the flag as one byte (1 or 0); the Parcel
        // constructor reads them back in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.city);
        dest.writeByte(this.isDirect ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected KeySearchParam(Parcel in) {
        super(in);
        this.city = in.readString();
        // Any nonzero byte reads back as true; when the flag is never set it stays false.
        this.isDirect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<KeySearchParam> CREATOR = new Parcelable.Creator<KeySearchParam>() {
        @Override
        public KeySearchParam createFromParcel(Parcel source) {
            return new KeySearchParam(source);
        }

        @Override
        public KeySearchParam[] newArray(int size) {
            return new KeySearchParam[size];
        }
    };
}
