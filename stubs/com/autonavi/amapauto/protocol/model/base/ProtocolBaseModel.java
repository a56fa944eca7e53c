// Stand-in for the AMap Auto protocol SDK base model (com.autonavi.amapauto.protocol.model.base, not served by a
// registry): the common fields of every protocol model (protocol id, callback id, package name, time stamp) and the
// data version that gates the newer fields of each model on the wire.
package com.autonavi.amapauto.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ProtocolBaseModel implements Parcelable {
    private int protocolID;
    private int callbackId;
    private String packageName;
    private long timeStamp;
    private int dataVersion = -1;

    public ProtocolBaseModel() {
    }

    protected ProtocolBaseModel(Parcel in) {
        protocolID = in.readInt();
        callbackId = in.readInt();
        packageName = in.readString();
        timeStamp = in.readLong();
        dataVersion = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(protocolID);
        dest.writeInt(callbackId);
        dest.writeString(packageName);
        dest.writeLong(timeStamp);
        dest.writeInt(getDataVersion());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Version of the fields this class writes; models with newer fields override it. */
    public int getModelVersion() {
        return 0;
    }

    /** The version the data was read with, or this class's own version for a model built here. */
    public int getDataVersion() {
        return dataVersion >= 0 ? dataVersion : getModelVersion();
    }

    public int getProtocolID() {
        return protocolID;
    }

    public void setProtocolID(int protocolID) {
        this.protocolID = protocolID;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
