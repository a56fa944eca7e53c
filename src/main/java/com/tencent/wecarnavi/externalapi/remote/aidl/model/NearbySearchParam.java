/*
 * Search conditions that add a range to the base fields. writeToParcel appends range after the
 * base values, and the Parcel constructor reads the base values first, so range is always last in
 * the stream.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 周边搜索条件
 */
public class NearbySearchParam extends BaseSearchParam {

    // 搜索半径（米），0 表示由导航决定
    private int range;

    public NearbySearchParam() {
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // range goes after everything the base wrote, matching the constructor, which reads it
        // only once super(in) has consumed the base fields.
        dest.writeInt(this.range);
    }

    protected NearbySearchParam(Parcel in) {
        super(in);
        this.range = in.readInt();
    }

    public static final Parcelable.Creator<NearbySearchParam> CREATOR = new Parcelable.Creator<NearbySearchParam>() {
        @Override
        public NearbySearchParam createFromParcel(Parcel source) {
            return new NearbySearchParam(source);
        }

        @Override
        public NearbySearchParam[] newArray(int size) {
            return new NearbySearchParam[size];
        }
    };
}
