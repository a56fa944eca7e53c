/*
 * Reply model for POI searches, carrying the result as one string. Its public constructor copies
 * the protocol ID, callback ID, timestamp and package name onto the base. The result string is
 * parceled after the base fields and read back after super(in).
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 搜索结果
 */
public class SearchResultModel extends ProtocolBaseModel {
    /**poi搜索结果*/
    private String poiResult;

    public String getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(String poiResult) {
        this.poiResult = poiResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.poiResult);
    }

    /**
     * There is no no-argument constructor, so every instance is built either from these four
     * values or from a parcel.
     */
    public SearchResultModel(int protocolId, int callbackId, long timeStamp, String packageName) {
        setProtocolID(protocolId);
        setCallbackId(callbackId);
        setTimeStamp(timeStamp);
        setPackageName(packageName);
    }

    protected SearchResultModel(Parcel in) {
        super(in);
        this.poiResult = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchResultModel> CREATOR = new SearchResultModelCreator();
}
