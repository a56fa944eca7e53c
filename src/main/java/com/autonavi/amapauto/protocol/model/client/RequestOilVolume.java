/*
 * Carries a fuel-information request under protocol ID 30600, which the no-arg constructor sets.
 * The Parcel constructor and writeToParcel move the base model's fields and then one int, in the
 * same order on both sides.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取燃油信息
 */
public class RequestOilVolume extends ProtocolBaseModel {

	private int type; // 请求获取燃油信息的类型

	public RequestOilVolume() {
		setProtocolID(30600);
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(this.type);
	}

	/**
	 * Used by CREATOR. The base fields are read first so that the trailing int lines up with what
	 * writeToParcel wrote.
	 */
	protected RequestOilVolume(Parcel parcel) {
		super(parcel);
		this.type = parcel.readInt();
	}

	public static final Parcelable.Creator<RequestOilVolume> CREATOR = new Parcelable.Creator<RequestOilVolume>() {
		@Override
		public RequestOilVolume createFromParcel(Parcel source) {
			return new RequestOilVolume(source);
		}

		@Override
		public RequestOilVolume[] newArray(int size) {
			return new RequestOilVolume[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
