/*
 * Parcelable protocol model carrying one int operaType, tagged with protocol id 30420 in the
 * public constructor. The int follows the base model's fields in the parcel.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class OilLowRemindOperaModel extends ProtocolBaseModel {
    private int operaType = 0;
    public static final Parcelable.Creator<OilLowRemindOperaModel> CREATOR = new OilLowRemindOperaModelCreator();
    public OilLowRemindOperaModel(){setProtocolID(30420);}

    /**
     * Reads the base fields through super(in) first, matching writeToParcel, and then the int. A
     * parcel from a model whose operaType was never set yields 0.
     */
    protected OilLowRemindOperaModel(Parcel in) {
        super(in);

        operaType = in.readInt();
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(operaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
