/*
 * Carries a map package name as a parcelable model built on NaviBaseModel, so it can pass between
 * Android components. The public constructor tags new instances with protocol ID 3010, and the
 * parcel constructor together with writeToParcel moves the base fields followed by the name.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class MapInfoModel extends NaviBaseModel {

    private String mapPackageName = "";

    /**
     * Base fields are read before the name, in the same order writeToParcel writes them;
     * reordering either side would misread the parcel.
     */
    protected MapInfoModel(Parcel in) {
        super(in);
        mapPackageName = in.readString();
    }



    public MapInfoModel(String mapPackageName) {
        // Sets protocol ID 3010 on each instance created this way.
        setProtocolID(3010);
        this.mapPackageName = mapPackageName;
    }

    public String getMapPackageName() {
        return mapPackageName;
    }

    public void setMapPackageName(String mapPackageName) {
        this.mapPackageName = mapPackageName;
    }

    public static final Parcelable.Creator<MapInfoModel> CREATOR = new Parcelable.Creator<MapInfoModel>() {
        @Override
        public MapInfoModel createFromParcel(Parcel in) {
            return new MapInfoModel(in);
        }

        @Override
        public MapInfoModel[] newArray(int size) {
            return new MapInfoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, which the parcel constructor relies on when
        // reading back.
        super.writeToParcel(dest, flags);
        dest.writeString(mapPackageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapInfoModel{" +
                ", mapPackageName=" + mapPackageName +
                "{base=" + super.toString() + "}; }";
    }
}
