/*
 * Carries one int selection as a Parcelable protocol model. The public constructor tags it with
 * protocol id 30419, and the selection goes into the parcel after the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class AvoidJamOperaModel extends ProtocolBaseModel{
    private int operaSelect = 0;
    public static final Parcelable.Creator<AvoidJamOperaModel> CREATOR = new AvoidJamOperaModelCreator();
    public AvoidJamOperaModel(){setProtocolID(30419);}

    /**
     * Reads in the same order that writeToParcel writes: base fields through super(in) first, then
     * the int.
     */
    protected AvoidJamOperaModel(Parcel in) {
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
