/*
 * Frequent-POI reply that carries a list of PoiInfo after the base fields. It is filled with
 * setPoiList, parceled as a typed list and read back through PoiInfo.CREATOR in the Parcel
 * constructor.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.List;

/**
 * Reply to a frequent POIs request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspFrequentPois extends NaviBaseModel {

    private List<PoiInfo> poiList;

    public RspFrequentPois(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspFrequentPois(Parcel in) {
        super(in);
        // Reads what writeTypedList wrote: a null list comes back as null and an empty list as an
        // empty ArrayList.
        poiList = in.createTypedArrayList(PoiInfo.CREATOR);
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public static final Parcelable.Creator<RspFrequentPois> CREATOR = new Parcelable.Creator<RspFrequentPois>() {
        @Override
        public RspFrequentPois createFromParcel(Parcel in) {
            return new RspFrequentPois(in);
        }

        @Override
        public RspFrequentPois[] newArray(int size) {
            return new RspFrequentPois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written right after the base fields to match the read in the Parcel constructor; both
        // sides must change together.
        dest.writeTypedList(poiList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspFrequentPois{" +
                "poiList=" + poiList +
                ", base=" + super.toString() +
                '}';
    }
}
