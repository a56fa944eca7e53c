/*
 * Sends a gas-station request under protocol ID 30412 with a single int dialogue type, 0 unless
 * set. writeToParcel appends that int after the base model's data, and the Parcel constructor
 * reads it back at the same position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * <B>车机发送获取加油站类</B>
 */
public class DriveGasInfoModle extends ProtocolBaseModel {
    /**
     * 请求类型
     */
    private int dialogueType = 0;

    public DriveGasInfoModle() {
        setProtocolID(30412);
    }

    public int getDialogueType() {
        return dialogueType;
    }

    public void setDialogueType(int dialogueType) {
        this.dialogueType = dialogueType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(dialogueType);
    }

    /**
     * Reads the base fields first, then the one int. Any field added later must be written after
     * dialogueType and read after it here, so both sides stay aligned.
     */
    protected DriveGasInfoModle(Parcel in) {
        super(in);
        dialogueType = in.readInt();
    }

    public static final Parcelable.Creator<DriveGasInfoModle> CREATOR = new Parcelable.Creator<DriveGasInfoModle>() {
        @Override
        public DriveGasInfoModle createFromParcel(Parcel source) {
            return new DriveGasInfoModle(source);
        }

        @Override
        public DriveGasInfoModle[] newArray(int size) {
            return new DriveGasInfoModle[size];
        }
    };
}
