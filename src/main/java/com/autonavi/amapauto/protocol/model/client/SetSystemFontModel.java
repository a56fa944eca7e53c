/*
 * Passes up to three system font paths to the peer under protocol ID 30901. Callers fill the paths
 * through setters. writeToParcel appends them as strings after the base fields, and the Parcel
 * constructor reads them back in the order 1, 2, 3. A path that was never set travels as null and
 * arrives as null.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置系统字体
 */
public class SetSystemFontModel extends ProtocolBaseModel {

	private String sysFontPath1;
	private String sysFontPath2;
	private String sysFontPath3;

	public SetSystemFontModel() {
		setProtocolID(30901);
	}

	public String getSysFontPath1() {
		return sysFontPath1;
	}

	public void setSysFontPath1(String sysFontPath1) {
		this.sysFontPath1 = sysFontPath1;
	}

	public String getSysFontPath2() {
		return sysFontPath2;
	}

	public void setSysFontPath2(String sysFontPath2) {
		this.sysFontPath2 = sysFontPath2;
	}

	public String getSysFontPath3() {
		return sysFontPath3;
	}

	public void setSysFontPath3(String sysFontPath3) {
		this.sysFontPath3 = sysFontPath3;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(this.sysFontPath1);
		parcel.writeString(this.sysFontPath2);
		parcel.writeString(this.sysFontPath3);
	}

	/**
	 * The read order must match the write order exactly. Swapping two lines would not fail; it
	 * would silently exchange font paths, because the parcel carries no field names.
	 */
	protected SetSystemFontModel(Parcel parcel) {
		super(parcel);
		this.sysFontPath1 = parcel.readString();
		this.sysFontPath2 = parcel.readString();
		this.sysFontPath3 = parcel.readString();
	}

	public static final Parcelable.Creator<SetSystemFontModel> CREATOR = new Parcelable.Creator<SetSystemFontModel>() {
		@Override
		public SetSystemFontModel createFromParcel(Parcel source) {
			return new SetSystemFontModel(source);
		}

		@Override
		public SetSystemFontModel[] newArray(int size) {
			return new SetSystemFontModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
