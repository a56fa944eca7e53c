/*
 * Push-message reply holding a single int action type. The producer sets it and writeToParcel
 * appends it after the base fields. When CREATOR rebuilds the reply, the Parcel constructor reads
 * it back from the same position.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Reply to a push message (3800); the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspPushMessage extends NaviBaseModel {

    /**
     * Defaults to 0 when never set, and that 0 is parceled like any other value.
     */
    private int actionType;

    public RspPushMessage(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspPushMessage(Parcel in) {
        super(in);
        // This readInt must stay paired with the writeInt in writeToParcel.
        actionType = in.readInt();
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public static final Parcelable.Creator<RspPushMessage> CREATOR = new Parcelable.Creator<RspPushMessage>() {
        @Override
        public RspPushMessage createFromParcel(Parcel in) {
            return new RspPushMessage(in);
        }

        @Override
        public RspPushMessage[] newArray(int size) {
            return new RspPushMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(actionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspPushMessage{" +
                "actionType=" + actionType +
                ", base=" + super.toString() +
                '}';
    }
}
