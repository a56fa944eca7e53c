/*
 * Sets the default navigation type under protocol ID 30432. A caller creates the model, calls
 * setNaviType, and sends it. writeToParcel adds the type as one int after the base model's fields,
 * and the Parcel constructor reads it back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置默认导航类型
 */
public class SetNaviTypeModel extends ProtocolBaseModel {
    private int naviType;

    public int getNaviType() {
        return naviType;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.naviType);
    }

    public SetNaviTypeModel() {
        setProtocolID(30432);
    }

    /**
     * Must read exactly what writeToParcel wrote, in order: base fields through super, then
     * naviType. A naviType never set by the sender arrives as 0.
     */
    protected SetNaviTypeModel(Parcel parcel) {
        super(parcel);
        this.naviType = parcel.readInt();

    }

    public static final Parcelable.Creator<SetNaviTypeModel> CREATOR = new Parcelable.Creator<SetNaviTypeModel>() {
        @Override
        public SetNaviTypeModel createFromParcel(Parcel source) {
            return new SetNaviTypeModel(source);
        }

        @Override
        public SetNaviTypeModel[] newArray(int size) {
            return new SetNaviTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
