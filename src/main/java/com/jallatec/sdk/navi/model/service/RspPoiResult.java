/*
 * POI search reply carrying a list of PoiInfo results. The list is set before sending, written as
 * a typed list after the base fields and rebuilt from PoiInfo.CREATOR when CREATOR reconstructs
 * the reply. getPoiInfoList then returns that rebuilt list.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.List;

/**
 * Reply to a POI search; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspPoiResult extends NaviBaseModel {

    private List<PoiInfo> poiInfoList;

    public RspPoiResult(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspPoiResult(Parcel in) {
        super(in);
        // A null list written comes back as null, and an empty list comes back as a new empty
        // ArrayList.
        poiInfoList = in.createTypedArrayList(PoiInfo.CREATOR);
    }

    public List<PoiInfo> getPoiInfoList() {
        return poiInfoList;
    }

    public void setPoiInfoList(List<PoiInfo> poiInfoList) {
        this.poiInfoList = poiInfoList;
    }

    public static final Parcelable.Creator<RspPoiResult> CREATOR = new Parcelable.Creator<RspPoiResult>() {
        @Override
        public RspPoiResult createFromParcel(Parcel in) {
            return new RspPoiResult(in);
        }

        @Override
        public RspPoiResult[] newArray(int size) {
            return new RspPoiResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written without its class name, so every entry is read back as a plain
        // PoiInfo through PoiInfo.CREATOR.
        dest.writeTypedList(poiInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspPoiResult{" +
                "poiInfoList=" + poiInfoList +
                ", base=" + super.toString() +
                '}';
    }
}
