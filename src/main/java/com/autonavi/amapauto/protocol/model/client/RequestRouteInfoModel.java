/*
 * Requests route information under protocol ID 30005, set by the no-arg constructor. The request
 * type is set through setType and travels as one int after the base model's fields. writeToParcel
 * and the Parcel constructor keep that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求算路信息
 */
public class RequestRouteInfoModel extends ProtocolBaseModel {
	private int type; // 请求算路信息的类型

	public RequestRouteInfoModel() {
		setProtocolID(30005);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(this.type);
	}

	/**
	 * Reached through CREATOR. super must consume the base fields before the int is read, or
	 * `type` would pick up a base value.
	 */
	protected RequestRouteInfoModel(Parcel parcel) {
		super(parcel);
		this.type = parcel.readInt();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public static final Parcelable.Creator<RequestRouteInfoModel> CREATOR = new Parcelable.Creator<RequestRouteInfoModel>() {
		@Override
		public RequestRouteInfoModel createFromParcel(Parcel source) {
			return new RequestRouteInfoModel(source);
		}

		@Override
		public RequestRouteInfoModel[] newArray(int size) {
			return new RequestRouteInfoModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
