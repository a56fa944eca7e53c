/*
 * Tells the head unit which page to jump to for going home or going to the company, under protocol
 * ID 30010. A single int selects the target and is parceled after the base data.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置家或公司 客户端通知车机回家或去公司跳转页面通知
 */

public class GoToHomeOrCopType extends ProtocolBaseModel {
    /**
     * The value is not range-checked. Per the field comment 0 selects home and 1 the company, and
     * any other int is stored and sent as is.
     */
    public GoToHomeOrCopType(int mGoToPageType) {
        setProtocolID(30010);
        this.mGoToPageType = mGoToPageType;
    }

    /**
     * 需要去的state 0 或 1 ，0需要去家，1需要去公司
     */
    private int mGoToPageType;

    public int getmGoToPageType() {
        return mGoToPageType;
    }

    public void setmGoToPageType(int mGoToPageType) {
        this.mGoToPageType = mGoToPageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mGoToPageType);
    }

    protected GoToHomeOrCopType(Parcel in) {
        super(in);
        this.mGoToPageType = in.readInt();
    }

    public static final Parcelable.Creator<GoToHomeOrCopType> CREATOR = new Parcelable.Creator<GoToHomeOrCopType>() {
        @Override
        public GoToHomeOrCopType createFromParcel(Parcel source) {
            return new GoToHomeOrCopType(source);
        }

        @Override
        public GoToHomeOrCopType[] newArray(int size) {
            return new GoToHomeOrCopType[size];
        }
    };
}
