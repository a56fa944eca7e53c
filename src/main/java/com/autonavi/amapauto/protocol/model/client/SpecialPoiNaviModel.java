/*
 * Carries three integers for a protocol message with ID 30400, either built directly by the public
 * constructor or rebuilt from a Parcel through CREATOR. The parcel layout is the base fields, then
 * destType, then directNavi, then strategy only when getDataVersion() returns at least 1.
 * writeToParcel and the Parcel constructor apply the same order and the same version test, so a
 * change to one must be mirrored in the other. getModelVersion reports 1, the version at which
 * strategy appears.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class SpecialPoiNaviModel extends ProtocolBaseModel {
    private int destType;

    private int directNavi;

    /**
     * Starts at -1, which is kept only when the Parcel constructor skips reading it because the
     * data version is below 1.
     */
    private int strategy = -1;

    public static final Parcelable.Creator<SpecialPoiNaviModel> CREATOR = new Parcelable.Creator<SpecialPoiNaviModel>() {

        @Override
        public SpecialPoiNaviModel createFromParcel(Parcel source) {
            return new SpecialPoiNaviModel(source);
        }

        @Override
        public SpecialPoiNaviModel[] newArray(int size) {
            return new SpecialPoiNaviModel[size];
        }
    };

    public SpecialPoiNaviModel(int destType, int directNavi, int strategy) {
        setProtocolID(30400);
        this.destType = destType;
        this.directNavi = directNavi;
        this.strategy = strategy;
    }

    protected SpecialPoiNaviModel(Parcel in) {
        super(in);
        this.destType = in.readInt();
        this.directNavi = in.readInt();
        // This test must match the one in writeToParcel; if only one side wrote strategy, any
        // later read from the same parcel would be off by one int.
        if (getDataVersion() >= 1) {
            this.strategy = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.destType);
        dest.writeInt(this.directNavi);
        if (getDataVersion() >= 1) {
            dest.writeInt(this.strategy);
        }
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getDestType() {
        return destType;
    }

    private void setDestType(int destType) {
        this.destType = destType;
    }

    public int getDirectNavi() {
        return directNavi;
    }

    private void setDirectNavi(int directNavi) {
        this.directNavi = directNavi;
    }

    public int getStrategy() {
        return strategy;
    }
}
