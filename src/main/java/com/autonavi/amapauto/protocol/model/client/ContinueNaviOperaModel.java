/*
 * Parcelable protocol model holding one int selection. The public constructor tags it with
 * protocol id 30423, and marshalling appends the selection after the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ContinueNaviOperaModel extends ProtocolBaseModel {
    private int operaSelect = 0;
    public static final Parcelable.Creator<ContinueNaviOperaModel> CREATOR = new ContinueNaviOperaModelCreator();
    public ContinueNaviOperaModel(){setProtocolID(30423);}

    /**
     * Must read in writeToParcel's order. super(in) consumes the base fields before the int is
     * read; reading the int first would take it from the wrong position.
     */
    protected ContinueNaviOperaModel(Parcel in) {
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
