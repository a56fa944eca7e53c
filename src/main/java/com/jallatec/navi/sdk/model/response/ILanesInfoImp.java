/*
 * Parcelable holder for a lane list, a lanesEnable flag, a result code and extras, served through
 * the LaneInfo2 interface of the info package. Values travel in the order lanes, flag, resultCode,
 * extras.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.LaneInfo2;
import com.jallatec.navi.sdk.model.common.ILaneModelImp;

import java.util.ArrayList;
import java.util.List;

public class ILanesInfoImp implements Parcelable, LaneInfo2 {
    public static final Parcelable.Creator<ILanesInfoImp> CREATOR = new LanesInfoCreator();
    private List<ILaneModelImp> lanes;
    private boolean lanesEnable;
    private int resultCode;
    private Bundle extras;

    public ILanesInfoImp() {
    }

    protected ILanesInfoImp(Parcel in) {
        lanes = in.createTypedArrayList(ILaneModelImp.CREATOR);
        // The flag travels as one byte, written as 1 or 0. Any non-zero byte reads back as true.
        lanesEnable = in.readByte() != 0;
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lanes);
        dest.writeByte((byte) (lanesEnable ? 1 : 0));
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The element type is the model package's LaneInfo2, a different type from the info-package
     * LaneInfo2 this class implements, hence the fully qualified name.
     */
    @Override
    public List<com.jallatec.navi.model.LaneInfo2> getLanes() {
        // Returns a new list holding the same ILaneModelImp objects, widened to the model element
        // type. A null field stays null.
        return lanes == null ? null : new ArrayList<com.jallatec.navi.model.LaneInfo2>(lanes);
    }

    public void setLanes(List<ILaneModelImp> lanes) {
        this.lanes = lanes;
    }

    @Override
    public boolean isLanesEnable() {
        return lanesEnable;
    }

    public void setLanesEnable(boolean lanesEnable) {
        this.lanesEnable = lanesEnable;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
