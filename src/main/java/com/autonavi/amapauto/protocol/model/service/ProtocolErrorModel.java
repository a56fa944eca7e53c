/*
 * Error reply built from an error code plus the protocol ID, callback ID, package name and time
 * stamp of the failed call. The code and the message are written after the base fields.
 * getErrorMessage looks up the message text by code in ProtocolResultCode.RESULT_MESSAGE.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.constant.ProtocolResultCode;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ProtocolErrorModel extends ProtocolBaseModel implements Parcelable {
    private int errorCode = 0;//错误码
    private String errorMessage = "";//出错信息

    /**
     * errorMessage stays "" until getErrorMessage runs or setErrorMessage is called.
     */
    public ProtocolErrorModel(int errorCode, int protocolID, int callbackID, String packageName, long timeStamp) {
        this.errorCode = errorCode;
        setProtocolID(protocolID);
        setCallbackId(callbackID);
        setPackageName(packageName);
        setTimeStamp(timeStamp);
    }

    protected ProtocolErrorModel(Parcel in) {
        super(in);
        this.errorCode = in.readInt();
        this.errorMessage = in.readString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        // For any positive code the getter replaces the stored message with the table entry,
        // overriding anything passed to setErrorMessage. For a code of 0 or below, the stored text
        // is returned unchanged.
        if (errorCode > 0) {
            errorMessage = ProtocolResultCode.RESULT_MESSAGE.get(errorCode);
        }
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.errorCode);
        // Writes the field rather than getErrorMessage(), so the looked-up text is sent only if
        // the getter ran before serialization.
        dest.writeString(this.errorMessage);
    }

    public static final Parcelable.Creator<ProtocolErrorModel> CREATOR = new Parcelable.Creator<ProtocolErrorModel>() {
        @Override
        public ProtocolErrorModel createFromParcel(Parcel source) {
            return new ProtocolErrorModel(source);
        }

        @Override
        public ProtocolErrorModel[] newArray(int size) {
            return new ProtocolErrorModel[size];
        }
    };
}
