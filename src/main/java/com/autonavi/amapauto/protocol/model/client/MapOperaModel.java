/*
 * Parcelable protocol model for a map action: two ints given at construction plus an optional
 * string, tagged with protocol id 30000. The base fields go first in the parcel, then actionType,
 * operaType and tempValue.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class MapOperaModel extends ProtocolBaseModel {
    private int actionType = 0;
    private int operaType = 0;
    /**
     * Starts empty, so an instance whose value was never set writes a non-null string. After
     * setTempValue(null), null is written and readString returns null.
     */
    private String tempValue = "";

    public static final Parcelable.Creator<MapOperaModel> CREATOR = new MapOperaModelCreator();

    public MapOperaModel(int actionType, int operaType){
        this.actionType = actionType;
        this.operaType = operaType;

        setProtocolID(30000);
    }

    protected MapOperaModel(Parcel in) {
        super(in);

        actionType = in.readInt();
        operaType = in.readInt();
        // Read last because writeToParcel writes it last.
        tempValue = in.readString();
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    public int getOperaType() {
        return operaType;
    }

    public String getTempValue() {
        return tempValue;
    }

    public void setTempValue(String tempValue) {
        this.tempValue = tempValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(actionType);
        dest.writeInt(operaType);
        dest.writeString(tempValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
