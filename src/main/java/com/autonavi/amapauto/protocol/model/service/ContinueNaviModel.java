/*
 * Sends a continue-navigation request under protocol ID 30422, carrying an int dialogue type (0
 * unless set) and the last destination string. Callers fill it through the setters. writeToParcel
 * then appends both values after the base fields, and the Parcel constructor reads them back in
 * that same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * <B>车机发送车机继续导航请求类</B>
 */
public class ContinueNaviModel extends ProtocolBaseModel {
    /**
     * 请求类型
     */
    private int dialogueType = 0;

    /**
     * 上次的目的地
     */
    private String lastDestination;

    public ContinueNaviModel() {
        setProtocolID(30422);
    }

    public String getLastDestination() {
        return lastDestination;
    }

    public void setLastDestination(String lastDestination) {
        this.lastDestination = lastDestination;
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
        // The int is written before the string, and the Parcel constructor must read them in this
        // order. lastDestination may be null, which writeString and readString carry through
        // unchanged.
        dest.writeInt(dialogueType);
        dest.writeString(lastDestination);
    }

    /**
     * The base constructor runs first so the read position sits past the base fields before
     * dialogueType and lastDestination are read.
     */
    protected ContinueNaviModel(Parcel in) {
        super(in);
        dialogueType = in.readInt();
        lastDestination = in.readString();
    }

    public static final Parcelable.Creator<ContinueNaviModel> CREATOR = new Parcelable.Creator<ContinueNaviModel>() {
        @Override
        public ContinueNaviModel createFromParcel(Parcel source) {
            return new ContinueNaviModel(source);
        }

        @Override
        public ContinueNaviModel[] newArray(int size) {
            return new ContinueNaviModel[size];
        }
    };
}
