/*
 * Asks the peer to choose one of several computed routes. The only public constructor takes the
 * selection type and sets protocol ID 30404. writeToParcel appends selectType after the base
 * fields, and the Parcel constructor that CREATOR uses restores it in the same position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 触发路线选择：用于多路线时选择路线。
 *
 */
public class SelectRouteModel extends ProtocolBaseModel {

	public SelectRouteModel(int selectType) {
		setProtocolID(30404);
		this.selectType = selectType;
	}


	public int selectType; // 1:高速优先 2:时间优先 3:省钱优先

	public int getSelectType() {
		return selectType;
	}

	private void setSelectType(int selectType) {
		this.selectType = selectType;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(selectType);
	}

	/**
	 * This is the only path that builds the model without a caller-given type. The value comes
	 * straight from the int written after the base fields.
	 */
	protected SelectRouteModel(Parcel parcel) {
		super(parcel);
		this.selectType = parcel.readInt();
	}

	public static final Parcelable.Creator<SelectRouteModel> CREATOR = new Parcelable.Creator<SelectRouteModel>() {
		@Override
		public SelectRouteModel createFromParcel(Parcel source) {
			return new SelectRouteModel(source);
		}

		@Override
		public SelectRouteModel[] newArray(int size) {
			return new SelectRouteModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
