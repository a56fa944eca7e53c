/*
 * History-POI reply holding a list of PoiInfo. The list is set with setPoiList, written as a typed
 * list after the base fields and rebuilt on the receiving side from PoiInfo.CREATOR. getPoiList
 * returns the same list object that was set or read.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.List;

/**
 * Reply to a history POIs request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspHistoryPois extends NaviBaseModel {

    private List<PoiInfo> poiList;

    public RspHistoryPois(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspHistoryPois(Parcel in) {
        super(in);
        // A null list written by the sender reads back as null here, so callers of getPoiList must
        // handle null as well as an empty list.
        poiList = in.createTypedArrayList(PoiInfo.CREATOR);
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /**
     * No copy is taken; the caller's list is kept by reference.
     */
    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public static final Parcelable.Creator<RspHistoryPois> CREATOR = new Parcelable.Creator<RspHistoryPois>() {
        @Override
        public RspHistoryPois createFromParcel(Parcel in) {
            return new RspHistoryPois(in);
        }

        @Override
        public RspHistoryPois[] newArray(int size) {
            return new RspHistoryPois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(poiList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspHistoryPois{" +
                "poiList=" + poiList +
                ", base=" + super.toString() +
                '}';
    }
}
