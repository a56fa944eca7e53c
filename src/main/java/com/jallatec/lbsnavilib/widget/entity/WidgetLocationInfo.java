/*
 * Wraps a LocationInfo in a BaseWidgetModel so it can cross a Parcel boundary; setLocationInfo
 * returns this for chaining. The constructor copies base fields from the given NaviBaseModel and
 * falls back to protocol ID 5007 only when none is passed.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.LocationInfo;

public class WidgetLocationInfo extends BaseWidgetModel {
    private LocationInfo locationInfo;

    public WidgetLocationInfo(NaviBaseModel baseInfo) {
        super();
        this.copyBaseInfo(baseInfo);
        // The ID is set after copyBaseInfo, so a null baseInfo ends with 5007 whatever the copy
        // step did.
        if(baseInfo == null) {
            setProtocolID(5007);//无基础信息时使用自身协议号
        }
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public WidgetLocationInfo setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
        return this;
    }

    @Override
    public String toString() {
        return "WidgetLocationInfo{" +
                "locationInfo=" + locationInfo +
                ", {base=" + super.toString() + "};" +
                " }";
    }

    /**
     * Parcelable 实现类
     */
    public static final Parcelable.Creator<WidgetLocationInfo> CREATOR = new WidgetLocationInfoCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(locationInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WidgetLocationInfo(Parcel in) {
        super(in);
        // LocationInfo's class loader lets the nested Parcelable be instantiated, and this read
        // must follow super(in) to match the write order.
        locationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
    }
}
