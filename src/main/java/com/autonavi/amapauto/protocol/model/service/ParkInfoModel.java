/*
 * Parking results for protocol 30416: a dialogue type, a count and a list of parking entries,
 * written after the base fields in that order. count is stored and sent as given; nothing here
 * checks it against the list size.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo;

import java.util.ArrayList;

public class ParkInfoModel extends ProtocolBaseModel {

    /**
     * Starts at 0 and clear() does not reset it, so a reused instance keeps its previous dialogue
     * type.
     */
    private int dialogueType = 0;
    private int count;
    private ArrayList<ProtocolParkInfo> protocolParkInfos;

    public ParkInfoModel() {
        setProtocolID(30416);
    }

    /**
     * Public, unlike the sibling models' Parcel constructors, so callers can rebuild an instance
     * directly from a Parcel produced by writeToParcel.
     */
    public ParkInfoModel(Parcel in) {
        super(in);
        this.dialogueType = in.readInt();
        this.count = in.readInt();
        this.protocolParkInfos = in.createTypedArrayList(ProtocolParkInfo.CREATOR);
    }

    public int getDialogueType() {
        return dialogueType;
    }

    public void setDialogueType(int dialogueType) {
        this.dialogueType = dialogueType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ProtocolParkInfo> getParkInfos() {
        return protocolParkInfos;
    }

    public void setParkInfos(ArrayList<ProtocolParkInfo> parkInfos) {
        this.protocolParkInfos = parkInfos;
    }

    /**
     * Resets count to 0 and sets the list to null, so getParkInfos then returns null rather than
     * an empty list.
     */
    public void clear() {
        this.count = 0;
        this.protocolParkInfos = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.dialogueType);
        dest.writeInt(this.count);
        // A null list travels as a -1 length and createTypedArrayList rebuilds it as null.
        dest.writeTypedList(protocolParkInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParkInfoModel> CREATOR = new Creator<ParkInfoModel>() {
        @Override
        public ParkInfoModel createFromParcel(Parcel source) {
            return new ParkInfoModel(source);
        }

        @Override
        public ParkInfoModel[] newArray(int size) {
            return new ParkInfoModel[size];
        }
    };
}
