/*
 * Carries a single on/off switch for debug logging as a navigation model. When built through the
 * public constructor, its protocol ID is fixed to INNER_OPEN_DEBUG_LOG. It is serialized as the
 * base fields followed by one byte, and rebuilt through DebugLogModelCreator.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class DebugLogModel extends NaviBaseModel {

    private boolean isOpenDebugLog;

    public DebugLogModel(boolean isOpenDebugLog) {
        this.isOpenDebugLog = isOpenDebugLog;
        setProtocolID(ExNaviProtocolID.INNER_OPEN_DEBUG_LOG);
    }

    public boolean isOpenDebugLog() {
        return isOpenDebugLog;
    }

    public DebugLogModel setOpenDebugLog(boolean openDebugLog) {
        isOpenDebugLog = openDebugLog;
        return this;
    }

    public static final Parcelable.Creator<DebugLogModel> CREATOR = new DebugLogModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(isOpenDebugLog ? (byte) 1 : (byte) 0);
    }

    /**
     * Does not call setProtocolID, so a Parcel-built instance gets its protocol ID only from
     * whatever the base fields read by super contain.
     */
    protected DebugLogModel(Parcel in) {
        super(in);
        isOpenDebugLog = in.readByte() != 0;
    }

    /**
     * Prints only the flag and leaves out the base fields, unlike the widget models in this
     * package.
     */
    @Override
    public String toString() {
        return "DebugLogModel{" +
                "isOpenDebugLog=" + isOpenDebugLog +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
