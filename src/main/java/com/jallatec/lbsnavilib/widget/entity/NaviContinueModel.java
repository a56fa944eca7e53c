/*
 * Carries a point of interest and a flag saying whether navigation should go on, tagged with
 * protocol ID 6048, and crosses process boundaries as a Parcelable. writeToParcel writes the base
 * class part first, then poiInfo, then the flag. The Parcel constructor reads them back in that
 * same order, and CREATOR passes incoming parcels to that constructor.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * 导航进度继续model
 *
 * */
public class NaviContinueModel extends BaseWidgetModel {

    private PoiInfo poiInfo;
    private boolean bNeedNavigation;

    /**
     * Every instance built through this constructor gets protocol ID 6048; the Parcel constructor
     * does not set it.
     */
    public NaviContinueModel() {
        setProtocolID(6048);
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public boolean isNeedNavigation() {
        return bNeedNavigation;
    }

    public void setNeedNavigation(boolean need) {
        bNeedNavigation = need;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.poiInfo, flags);
        // The flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.bNeedNavigation ? (byte) 1 : (byte) 0);
    }

    protected NaviContinueModel(Parcel in) {
        super(in);
        // Uses PoiInfo's class loader so the parcelled class can be found; this read must come
        // after super(in) and before the flag byte, matching writeToParcel.
        this.poiInfo = in.readParcelable(com.jallatec.sdk.navi.model.base.PoiInfo.class.getClassLoader());
        this.bNeedNavigation = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NaviContinueModel> CREATOR = new NaviContinueModelCreator();

    @Override
    public String toString() {
        return "NaviContinueModel{" +
                "poiInfo=" + poiInfo +
                ", bNeedNavigation=" + bNeedNavigation +
                ", {base=" + super.toString() + "}; " +
                '}';
    }
}
