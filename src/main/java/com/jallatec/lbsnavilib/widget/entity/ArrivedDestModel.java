/*
 * Carries the arrival-at-destination widget state on top of the widget base fields: a countdown,
 * its total, a flag saying whether the UI should redraw for this countdown value, and a
 * parking-info flag. Instances come either from the public constructor, given a navigation model,
 * or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must keep the same
 * field order, after the fields written by BaseWidgetModel.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class ArrivedDestModel extends BaseWidgetModel {

    private int countdown;
    private int totalCount;
    private boolean isForceUpdate; // 这个countdown是否需要刷新ui
    private boolean isShowParkingInfo;

    /**
     * Passes the given model to the inherited copyBaseInfo even when it is null. Only in the null
     * case does this constructor set a protocol ID, INNER_NAVI_NTF_WIDGET_ARRIVED_DEST; otherwise
     * it sets none itself.
     */
    public ArrivedDestModel(NaviBaseModel naviBaseModel) {
        copyBaseInfo(naviBaseModel);
        if (naviBaseModel == null) {
            setProtocolID(ExNaviProtocolID.INNER_NAVI_NTF_WIDGET_ARRIVED_DEST);
        }
    }

    public int getCountdown() {
        return countdown;
    }

    /**
     * The setters return this so calls can be chained, e.g. new
     * ArrivedDestModel(null).setCountdown(5).setTotalCount(10).
     */
    public ArrivedDestModel setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public ArrivedDestModel setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        return this;
    }

    public ArrivedDestModel setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public boolean isShowParkingInfo() {
        return isShowParkingInfo;
    }

    public ArrivedDestModel setShowParkingInfo(boolean showParkingInfo) {
        isShowParkingInfo = showParkingInfo;
        return this;
    }

    public static final Parcelable.Creator<ArrivedDestModel> CREATOR = new ArrivedDestModelCreator();

    @Override
    public String toString() {
        return "ArrivedDestModel{" +
                "countdown=" + countdown +
                ", totalCount=" + totalCount +
                ", isForceUpdate=" + isForceUpdate +
                ", isShowParkingInfo=" + isShowParkingInfo +
                ", {base=" + super.toString() +
                "}; }";
    }

    /**
     * Base fields go first, then countdown, totalCount and the two flags as single bytes (1 or 0).
     * The Parcel constructor below reads in exactly this order, so a change on one side must be
     * mirrored on the other or later fields will be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(countdown);
        dest.writeInt(totalCount);
        dest.writeByte(isForceUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowParkingInfo ? (byte) 1 : (byte) 0);
    }

    protected ArrivedDestModel(Parcel in) {
        super(in);
        countdown = in.readInt();
        totalCount = in.readInt();
        // Any non-zero byte reads back as true, so a written 1 restores true and 0 restores false.
        isForceUpdate = in.readByte() != 0;
        isShowParkingInfo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
