/*
 * The header travels in one fixed order that the Parcel constructor and writeToParcel share, and
 * subclasses append their fields to it. A reply built with copyBaseInfo carries the request's
 * callback ID and package back, which lets the caller pair it with its request. Client models set
 * their own protocol ID in their constructors.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every protocol model that travels between client apps, NaviService and the map vendors:
 * the protocol ID that the dispatch code switches on, the caller's callback ID and package, the map
 * vendor, a timeout, the protocol version and extra data. Subclasses write their own fields after
 * these and read them after super(in).
 */
public class NaviBaseModel implements Parcelable {

    /**
     * Protocol version of models built by this side. Subclasses write their newer fields (such as
     * the search action) only from version 10 on.
     */
    public static final int CURRENT_PROTOCOL_VERSION = 10;

    private int protocolID;
    /**
     * Has no setter; it changes only through the Parcel constructor or copyBaseInfo, so a received
     * or copied model reports the sender's version rather than this side's.
     */
    private int protocolVersion = CURRENT_PROTOCOL_VERSION;
    private int callbackId;
    private String packageName;
    /**
     * -1 means no vendor was asked for; the request then goes to the map that serves its protocol ID.
     */
    private int mapVendor = -1;
    private int timeout;
    private Bundle extraData;

    public NaviBaseModel() {
    }

    /**
     * Order must match writeToParcel.
     */
    protected NaviBaseModel(Parcel in) {
        // A field added to the header must take the same slot in writeToParcel; subclasses read
        // right after super(in), so a mismatch here also shifts every subclass field.
        protocolID = in.readInt();
        protocolVersion = in.readInt();
        callbackId = in.readInt();
        packageName = in.readString();
        mapVendor = in.readInt();
        timeout = in.readInt();
        // getClass() returns the runtime subclass, so the Bundle's contents are resolved with that
        // subclass's class loader; a null Bundle written by writeBundle reads back as null.
        extraData = in.readBundle(getClass().getClassLoader());
    }

    /**
     * Copies the base fields of the given model (a request this model answers or replaces). A null
     * model leaves the defaults, and the caller sets its own protocol ID.
     */
    public void copyBaseInfo(NaviBaseModel model) {
        if (model == null) {
            return;
        }
        // The protocol ID is copied too, so a caller that needs a different ID must set it after
        // this call, not before.
        protocolID = model.protocolID;
        protocolVersion = model.protocolVersion;
        callbackId = model.callbackId;
        packageName = model.packageName;
        mapVendor = model.mapVendor;
        timeout = model.timeout;
        // The Bundle is shared, not copied: a change made through either model's extraData shows
        // in both.
        extraData = model.extraData;
    }

    public int getProtocolID() {
        return protocolID;
    }

    public void setProtocolID(int protocolID) {
        this.protocolID = protocolID;
    }

    public int getProtocolVersion() {
        return protocolVersion;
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

    public int getMapVendor() {
        return mapVendor;
    }

    public void setMapVendor(int mapVendor) {
        this.mapVendor = mapVendor;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    public void setExtraData(Bundle extraData) {
        this.extraData = extraData;
    }

    public static final Parcelable.Creator<NaviBaseModel> CREATOR = new Parcelable.Creator<NaviBaseModel>() {
        @Override
        public NaviBaseModel createFromParcel(Parcel in) {
            return new NaviBaseModel(in);
        }

        @Override
        public NaviBaseModel[] newArray(int size) {
            return new NaviBaseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(protocolID);
        dest.writeInt(protocolVersion);
        dest.writeInt(callbackId);
        dest.writeString(packageName);
        dest.writeInt(mapVendor);
        dest.writeInt(timeout);
        dest.writeBundle(extraData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviBaseModel{" +
                "protocolID=" + protocolID +
                ", protocolVersion=" + protocolVersion +
                ", callbackId=" + callbackId +
                ", packageName='" + packageName + '\'' +
                ", mapVendor=" + mapVendor +
                ", timeout=" + timeout +
                ", extraData=" + extraData +
                '}';
    }
}
