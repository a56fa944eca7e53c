/*
 * Holds the compass widget state on top of the widget base fields: whether the compass can be
 * used, whether compass mode has been entered, and the current LocationInfo. It is built from a
 * navigation model or from a Parcel via CREATOR. When the model passed in is null, it falls back
 * to the compass-location-changed protocol ID. The two flags travel as bytes, followed by the
 * LocationInfo as a nested Parcelable, in the same order in writeToParcel and the Parcel
 * constructor.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.LocationInfo;

public class CompassModel extends BaseWidgetModel {

    private boolean bCanUseCompass = false;
    private boolean bEnterCompassMode = false;

    private LocationInfo locationInfo;
    public static final Parcelable.Creator<CompassModel> CREATOR = new CompassModelCreator();

    protected CompassModel(Parcel in) {
        super(in);
        bCanUseCompass = in.readByte() != 0;
        bEnterCompassMode = in.readByte() != 0;
        // Needs the LocationInfo class loader to resolve the nested parcelable. A null
        // locationInfo written by writeParcelable comes back as null.
        locationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
    }

    /**
     * Sets INNER_WIDGET_COMPASS_LOCATION_CHANGED only when no source model is given; otherwise
     * this constructor sets no protocol ID itself.
     */
    public CompassModel(NaviBaseModel naviBaseModel) {
        copyBaseInfo(naviBaseModel);
        if (naviBaseModel == null) {
            setProtocolID(ExNaviProtocolID.INNER_WIDGET_COMPASS_LOCATION_CHANGED);
        }
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public CompassModel setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
        return this;
    }

    public boolean isCanUseCompass() {
        return bCanUseCompass;
    }

    public CompassModel setCanUseCompass(boolean bCanUseCompass) {
        this.bCanUseCompass = bCanUseCompass;
        return this;
    }

    public boolean isEnterCompassMode() {
        return bEnterCompassMode;
    }

    /**
     * Unlike the other setters in this class, this one returns void, so it cannot be used inside a
     * chained call.
     */
    public void setEnterCompassMode(boolean bEnterCompassMode) {
        this.bEnterCompassMode = bEnterCompassMode;
    }


    @Override
    public String toString() {
        return "CompassModel{" +
                "isCanUseCompass=" + bCanUseCompass +
                "bEnterCompassMode=" + bEnterCompassMode +
                "locationInfo=" + locationInfo +
                ", {base=" + super.toString() +
                "}; }";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(bCanUseCompass ? (byte) 1 : (byte) 0);
        dest.writeByte(bEnterCompassMode ? (byte) 1 : (byte) 0);
        dest.writeParcelable(locationInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
