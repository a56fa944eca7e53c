/*
 * Request model for fetching frequently used places, tagged with protocol ID 30013, with a maximum
 * result count that defaults to 3. The count is the only field this class adds to the parcel; it
 * is written after the parent's fields and read back after super(in).
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取常用搜索记录命令
 */

public class FrequentPoisModel extends ProtocolBaseModel {

	public FrequentPoisModel(){
		// 获取常用地点协议号
		setProtocolID(30013);
	}
	/**最大返回数目*/
	private int maxCount = 3;
	
	public int getMaxCount(){
		return maxCount;
	}
	
	public void setMaxCount(int maxCount){
		this.maxCount = maxCount;
	}
	
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.maxCount);
    }

    protected FrequentPoisModel(Parcel in) {
        super(in);
        this.maxCount = in.readInt();
    }

    public static final Parcelable.Creator<FrequentPoisModel> CREATOR = new FrequentPoisModelCreator();
}
