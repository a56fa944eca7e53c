/*
 * Summarises a route's segment state: an enable flag, a size, total, remaining and finished
 * distances, and a list of TmcItemInfo entries. A new instance is tagged with a fixed protocol ID.
 * writeToParcel emits the base fields, five ints and then the typed list, and the Parcel
 * constructor reads them back in the same order, rebuilding each item through TmcItemInfo.CREATOR.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.List;

public class TmcSegmentModel extends ProtocolBaseModel {
    private int tmcEnabled;
    /**
     * Parceled as its own int; nothing here checks it against the length of tmcInfoList.
     */
    private int size;
    private int totalDistance;
    private int remainDistance;
    private int finishDistance;
    /**
     * Declared as List so any list can be set, but after parceling it is rebuilt as an ArrayList,
     * or as null if null was written.
     */
    private List<TmcItemInfo> tmcInfoList;

    public int getTmcEnabled() {
        return tmcEnabled;
    }

    public int getSize() {
        return size;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public int getFinishDistance() {
        return finishDistance;
    }

    public List<TmcItemInfo> getTmcInfoList() {
        return tmcInfoList;
    }

    public void setTmcEnabled(int tmcEnabled) {
        this.tmcEnabled = tmcEnabled;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setFinishDistance(int finishDistance) {
        this.finishDistance = finishDistance;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen at write time.
     */
    public void setTmcInfoList(List<TmcItemInfo> tmcInfoList) {
        this.tmcInfoList = tmcInfoList;
    }

    public TmcSegmentModel() {
        setProtocolID(30435);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tmcEnabled);
        dest.writeInt(this.size);
        dest.writeInt(this.totalDistance);
        dest.writeInt(this.remainDistance);
        dest.writeInt(this.finishDistance);
        // Each TmcItemInfo also writes its own base fields, so every element carries a full base
        // model inside the list.
        dest.writeTypedList(this.tmcInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TmcSegmentModel(Parcel in) {
        super(in);
        this.tmcEnabled = in.readInt();
        this.size = in.readInt();
        this.totalDistance = in.readInt();
        this.remainDistance = in.readInt();
        this.finishDistance = in.readInt();
        this.tmcInfoList = in.createTypedArrayList(TmcItemInfo.CREATOR);
    }

    public static final Parcelable.Creator<TmcSegmentModel> CREATOR = new Parcelable.Creator<TmcSegmentModel>() {
        @Override
        public TmcSegmentModel createFromParcel(Parcel source) {
            return new TmcSegmentModel(source);
        }

        @Override
        public TmcSegmentModel[] newArray(int size) {
            return new TmcSegmentModel[size];
        }
    };

}
