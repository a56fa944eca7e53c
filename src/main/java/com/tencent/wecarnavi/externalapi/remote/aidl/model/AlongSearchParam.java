/*
 * Search conditions that add no fields of their own. The Parcel constructor and CREATOR defer
 * entirely to the base class, so the parcel layout is exactly the base layout of keyword, network
 * mode and result cap.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 沿途搜索条件
 */
public class AlongSearchParam extends BaseSearchParam {

    public AlongSearchParam() {
    }

    protected AlongSearchParam(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AlongSearchParam> CREATOR = new Parcelable.Creator<AlongSearchParam>() {
        @Override
        public AlongSearchParam createFromParcel(Parcel source) {
            return new AlongSearchParam(source);
        }

        @Override
        public AlongSearchParam[] newArray(int size) {
            return new AlongSearchParam[size];
        }
    };
}
