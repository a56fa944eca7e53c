/*
 * Request listing the provinces whose offline map data is to be downloaded; its only constructor
 * reads a Parcel, so this side receives the model rather than builds it, and its protocol ID comes
 * from the sender's header.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

/**
 * Download the offline map data of the listed provinces.
 */
public class MapDownloadOfflineData extends NaviBaseModel {

    private List<String> provinceList;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapDownloadOfflineData(Parcel in) {
        super(in);
        // A list written as null reads back as null and an empty list reads back as empty, so
        // getProvinceList can return either.
        provinceList = in.createStringArrayList();
    }

    public List<String> getProvinceList() {
        return provinceList;
    }

    public static final Parcelable.Creator<MapDownloadOfflineData> CREATOR = new Parcelable.Creator<MapDownloadOfflineData>() {
        @Override
        public MapDownloadOfflineData createFromParcel(Parcel in) {
            return new MapDownloadOfflineData(in);
        }

        @Override
        public MapDownloadOfflineData[] newArray(int size) {
            return new MapDownloadOfflineData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(provinceList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapDownloadOfflineData{" +
                "provinceList=" + provinceList +
                "{base=" + super.toString() + "}; }";
    }
}
