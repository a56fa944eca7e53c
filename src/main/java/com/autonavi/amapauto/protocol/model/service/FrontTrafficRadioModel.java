/*
 * Carries a front-traffic broadcast under protocol ID 30408 as two strings, the broadcast text and
 * a json string, each stored and passed on without parsing. writeToParcel appends the text and
 * then the json after the base fields. The Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 前方路况播报
 */

public class FrontTrafficRadioModel extends ProtocolBaseModel {

    /**
     * 前方路况播报
     */
    private String frontTrafficInfo;

    private String json;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Either string may be null, and writeString and readString carry null through. Swapping
        // these two lines without changing the reader would exchange the two fields on arrival.
        dest.writeString(frontTrafficInfo);
        dest.writeString(json);
    }

    public FrontTrafficRadioModel() {
        setProtocolID(30408);
    }

    protected FrontTrafficRadioModel(Parcel in) {
        super(in);
        frontTrafficInfo = in.readString();
        json = in.readString();
    }

    public String getFrontTrafficInfo() {
        return frontTrafficInfo;
    }

    public void setFrontTrafficInfo(String frontTrafficInfo) {
        this.frontTrafficInfo = frontTrafficInfo;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FrontTrafficRadioModel> CREATOR = new Parcelable.Creator<FrontTrafficRadioModel>() {
        @Override
        public FrontTrafficRadioModel createFromParcel(Parcel source) {
            return new FrontTrafficRadioModel(source);
        }

        @Override
        public FrontTrafficRadioModel[] newArray(int size) {
            return new FrontTrafficRadioModel[size];
        }
    };
}
