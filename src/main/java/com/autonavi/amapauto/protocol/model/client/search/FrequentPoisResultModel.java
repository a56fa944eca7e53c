/*
 * Reply model for the frequent-places request, carrying its result as a single string. The
 * four-argument constructor copies the protocol ID, callback ID, timestamp and package name onto
 * the base, and the no-argument constructor leaves them unset. The result string is parceled after
 * the base fields.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class FrequentPoisResultModel extends ProtocolBaseModel {
	private final String TAG = "FrequentPoisResultModel";
	
    public FrequentPoisResultModel() {}

    /**
     * 构造函数
     */
    public FrequentPoisResultModel(int protocolId, int callbackId, long timeStamp, String packageName) {
        setProtocolID(protocolId);
        setCallbackId(callbackId);
        setTimeStamp(timeStamp);
        setPackageName(packageName);
    }

	/**
	 * 常用搜索记录
	 */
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

    protected FrequentPoisResultModel(Parcel in) {
        super(in);
        // This is read after super(in) to mirror writeToParcel; a null result written by
        // writeString comes back as null.
        this.poiResult = in.readString();
    }

    public static final Parcelable.Creator<FrequentPoisResultModel> CREATOR = new FrequentPoisResultModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
