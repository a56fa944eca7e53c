/*
 * Carries a wipe-state message under protocol ID 30431, made up of a result code, the wipe state,
 * an operation selection and a text message. Callers set the fields through setters. writeToParcel
 * then sends three ints and one string after the base model's fields, and the Parcel constructor
 * reads them back in that exact order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置清除状态
 */
public class SetWipeStateModel extends ProtocolBaseModel {

	/**
	 * 数据体
	 */
	private int resultcode;
	private int wipeState;
	private int operaSelect;
	private String msg;

	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public int getWipeState() {
		return wipeState;
	}

	public void setWipeState(int wipeState) {
		this.wipeState = wipeState;
	}

	public int getOperaSelect() {
		return operaSelect;
	}

	public void setOperaSelect(int operaSelect) {
		this.operaSelect = operaSelect;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public SetWipeStateModel() {
		setProtocolID(30431);
	}

    @Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(this.resultcode);
		parcel.writeInt(this.wipeState);
		parcel.writeInt(this.operaSelect);
		parcel.writeString(this.msg);
	}

	/**
	 * A field added here must also be written at the same position in writeToParcel. Parcels hold
	 * values without names, so one mismatch misaligns every later read, including msg.
	 */
	protected SetWipeStateModel(Parcel parcel) {
		super(parcel);
		this.resultcode = parcel.readInt();
		this.wipeState = parcel.readInt();
		this.operaSelect = parcel.readInt();
		this.msg = parcel.readString();
	}

	public static final Parcelable.Creator<SetWipeStateModel> CREATOR = new Parcelable.Creator<SetWipeStateModel>() {
		@Override
		public SetWipeStateModel createFromParcel(Parcel source) {
			return new SetWipeStateModel(source);
		}

		@Override
		public SetWipeStateModel[] newArray(int size) {
			return new SetWipeStateModel[size];
		}
	};

    @Override
	public int describeContents() {
		return 0;
	}
}
