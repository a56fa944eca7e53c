/*
 * Request for junction enlargement icons under protocol 30426. It carries a list of road-info
 * items, an icon id and a count of surrounding junctions, and passes them between processes as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: base fields
 * first, then the list, then iconId and aroundNum, the last two only when getDataVersion() is at
 * least 1.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.IconRoadInfo;

import java.util.ArrayList;

/**
 * 路口放大图请求信息
 */
public class ManeuverIconModel extends ProtocolBaseModel {
    private ArrayList<IconRoadInfo> iconRoadInfoList;//路口放大图请求信息
    private int aroundNum;//周边路口数量

    public ArrayList<IconRoadInfo> getIconRoadInfoList() {
        return iconRoadInfoList;
    }

    public void setIconRoadInfoList(ArrayList<IconRoadInfo> iconRoadInfoList) {
        this.iconRoadInfoList = iconRoadInfoList;
    }

    public int getAroundNum() {
        return aroundNum;
    }

    public void setAroundNum(int aroundNum) {
        this.aroundNum = aroundNum;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Declared after its accessors but written before aroundNum. Both sides must match the parcel
     * order, not the field order.
     */
    private int iconId;

    public ManeuverIconModel() {
        setProtocolID(30426);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length and comes back as null from createTypedArrayList,
        // so readers of getIconRoadInfoList must allow for null.
        dest.writeTypedList(iconRoadInfoList);
        if (getDataVersion() >= 1) {
            dest.writeInt(iconId);
            dest.writeInt(aroundNum);
        }
    }

    public static final Parcelable.Creator<ManeuverIconModel> CREATOR = new Parcelable.Creator<ManeuverIconModel>() {
        @Override
        public ManeuverIconModel createFromParcel(Parcel source) {
            return new ManeuverIconModel(source);
        }

        @Override
        public ManeuverIconModel[] newArray(int size) {
            return new ManeuverIconModel[size];
        }
    };

    protected ManeuverIconModel(Parcel in) {
        super(in);
        this.iconRoadInfoList = in.createTypedArrayList(IconRoadInfo.CREATOR);
        // Uses the same version check as the writer; when the data version is below 1, iconId and
        // aroundNum stay 0 on the reading side.
        if (getDataVersion() >= 1) {
            this.iconId = in.readInt();
            this.aroundNum = in.readInt();
        }
    }

    @Override
    public int getModelVersion() {
        // Reports version 1, the same level as the >= 1 check that adds iconId and aroundNum to
        // the parcel.
        return 1;
    }
}
