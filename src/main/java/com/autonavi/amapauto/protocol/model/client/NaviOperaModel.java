/*
 * Parcelable protocol model tagged with protocol id 30406, carrying a JSON string plus two ints
 * fixed at construction. Unlike MapOperaModel, it writes its string first: base fields, then json,
 * actionType and operaType.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class NaviOperaModel extends ProtocolBaseModel {
    /**
     * Null until setJson is called. Parcel writes and reads a null string as null, so an unset
     * json comes back null.
     */
    private String json;
    private int actionType = 0;
    private int operaType = 0;


    public static final Parcelable.Creator<NaviOperaModel> CREATOR = new NaviOperaModelCreator();

    public NaviOperaModel(int actionType, int operaType){
        setProtocolID(30406);
        this.actionType = actionType;
        this.operaType = operaType;
    }

    /**
     * The order mirrors writeToParcel exactly. Reading the ints before the string would misalign
     * every value after it.
     */
    protected NaviOperaModel(Parcel in) {
        super(in);

        json = in.readString();
        actionType = in.readInt();
        operaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);

        out.writeString(json);
        out.writeInt(actionType);
        out.writeInt(operaType);
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getActionType() {
        return actionType;
    }

    private void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getOperaType() {
        return operaType;
    }

    private void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
