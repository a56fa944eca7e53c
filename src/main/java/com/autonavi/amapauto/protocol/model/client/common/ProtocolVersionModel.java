/*
 * Sends a version name plus a map from string keys to integer versions under protocol ID 99999.
 * The name is always parceled after the base fields. The map follows only when getDataVersion()
 * returns at least 1, and both writeToParcel and the Parcel constructor apply that same test.
 * getModelVersion reports 1, the version at which the map was added.
 */
package com.autonavi.amapauto.protocol.model.client.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.HashMap;
import java.util.Map;

public class ProtocolVersionModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolVersionModel> CREATOR = new Parcelable.Creator<ProtocolVersionModel>() {

        @Override
        public ProtocolVersionModel createFromParcel(Parcel source) {
            return new ProtocolVersionModel(source);
        }

        @Override
        public ProtocolVersionModel[] newArray(int size) {
            return new ProtocolVersionModel[size];
        }
    };
    private Map<String, Integer> mapClientModelVersion;
    private String versionName;

    public ProtocolVersionModel(String versionName, Map<String, Integer> mapClientModelVersion) {
        // The empty string is overwritten on the next line, so versionName ends up as the argument
        // as given, including null.
        this.versionName = "";
        this.versionName = versionName;
        this.mapClientModelVersion = mapClientModelVersion;
        setProtocolID(99999);
    }

    protected ProtocolVersionModel(Parcel in) {
        super(in);
        this.versionName = "";
        this.versionName = in.readString();
        // With a data version of 0 nothing is read here and mapClientModelVersion stays null.
        if (getDataVersion() >= 1) {
            // readHashMap returns a raw HashMap, so the Integer values are trusted to be what
            // writeMap stored.
            this.mapClientModelVersion = in.readHashMap(HashMap.class.getClassLoader());
        }
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.versionName);
        // Must mirror the version test in the Parcel constructor, or the reader would try to read
        // a map that was never written.
        if (getDataVersion() >= 1) {
            dest.writeMap(this.mapClientModelVersion);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }
}
