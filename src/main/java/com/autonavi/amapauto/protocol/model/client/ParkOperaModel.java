/*
 * Parcelable protocol model with one int selection, tagged with protocol id 30417 by the
 * no-argument constructor. Marshalling appends that int after the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ParkOperaModel extends ProtocolBaseModel {
    private int operaSelect = 0;
    public static final Parcelable.Creator<ParkOperaModel> CREATOR = new ParkOperaModelCreator();
    public ParkOperaModel(){setProtocolID(30417);}

    /**
     * super(in) consumes the base fields before the int is read, mirroring writeToParcel. An unset
     * selection travels as 0.
     */
    protected ParkOperaModel(Parcel in) {
        super(in);

        operaSelect = in.readInt();
    }

    public void setOperaSelect(int sel){
        this.operaSelect = sel;
    }

    public int getOperaSelect(){
        return this.operaSelect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(operaSelect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
