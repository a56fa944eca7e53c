/*
 * Error reply built from the request it answers: the constructor copies the request's header, then
 * the sender sets the error code and the vendor's code and text before the model is parcelled. The
 * protocol ID is copied as well, so the reply carries the request's ID rather than one of its own.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Error reply to a request: keeps the request's base fields (protocol ID, callback ID,
 * package, vendor, extra data) so the caller can match it, plus the error code and the
 * vendor's own code and message.
 */
public class NaviErrorModel extends NaviBaseModel {

    private int errorCode;
    private int orgErrorCode;
    private String orgErrorString;

    public NaviErrorModel(NaviBaseModel request) {
        // A null request leaves the base defaults: protocol ID 0, callback ID 0, no package, and
        // map vendor -1.
        copyBaseInfo(request);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviErrorModel(Parcel in) {
        super(in);
        errorCode = in.readInt();
        orgErrorCode = in.readInt();
        orgErrorString = in.readString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setOrgErrorCode(int orgErrorCode) {
        this.orgErrorCode = orgErrorCode;
    }

    public void setOrgErrorString(String orgErrorString) {
        this.orgErrorString = orgErrorString;
    }

    public static final Parcelable.Creator<NaviErrorModel> CREATOR = new Parcelable.Creator<NaviErrorModel>() {
        @Override
        public NaviErrorModel createFromParcel(Parcel in) {
            return new NaviErrorModel(in);
        }

        @Override
        public NaviErrorModel[] newArray(int size) {
            return new NaviErrorModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The three error fields follow the base header in this order, the same order the Parcel
        // constructor reads them; when unset they go out as 0, 0 and null.
        dest.writeInt(errorCode);
        dest.writeInt(orgErrorCode);
        dest.writeString(orgErrorString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviErrorModel{" +
                "errorCode=" + errorCode +
                ", orgErrorCode=" + orgErrorCode +
                ", orgErrorString='" + orgErrorString + '\'' +
                "{base=" + super.toString() + "}; }";
    }
}
