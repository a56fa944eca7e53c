/*
 * Carries a phone number under protocol ID 30411, parceled as one string after the base fields and
 * read back in that position by the Parcel constructor behind CREATOR. The class also exposes six
 * status codes as static ints. Nothing in this class reads or sets them.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ShareTripByTelNumModel extends ProtocolBaseModel {
    /**
     * The codes run from 0 to 5 with no gaps. They are public and not final, so their values can
     * be reassigned at runtime.
     */
    public static int SHARE_TRIP_STATUS_FAILED = 1;
    public static int SHARE_TRIP_STATUS_NET_UNREACHED = 2;
    public static int SHARE_TRIP_STATUS_NO_ROUTE = 3;
    public static int SHARE_TRIP_STATUS_RUNNING = 5;
    public static int SHARE_TRIP_STATUS_SUC = 0;
    public static int SHARE_TRIP_STATUS_TEL_NUM_ERR = 4;
    public static final Parcelable.Creator<ShareTripByTelNumModel> CREATOR = new Parcelable.Creator<ShareTripByTelNumModel>() {

        @Override
        public ShareTripByTelNumModel createFromParcel(Parcel parcel) {
            return new ShareTripByTelNumModel(parcel);
        }

        @Override
        public ShareTripByTelNumModel[] newArray(int i) {
            return new ShareTripByTelNumModel[i];
        }
    };
    private String phoneNum;

    public ShareTripByTelNumModel(String phoneNum) {
        this.phoneNum = phoneNum;
        setProtocolID(30411);
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The only field written after the base fields; it pairs with the single readString in the
        // Parcel constructor.
        parcel.writeString(this.phoneNum);
    }

    protected ShareTripByTelNumModel(Parcel parcel) {
        super(parcel);
        this.phoneNum = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
