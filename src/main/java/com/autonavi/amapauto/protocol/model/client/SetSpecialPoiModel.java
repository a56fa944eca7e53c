/*
 * Carries a special POI such as home or office under protocol ID 30401. It holds the id, name,
 * coordinates, entry coordinates, address, type codes and coordinate system. writeToParcel and the
 * Parcel constructor handle these in one fixed order after the base model's fields. The nTypeCode
 * string is appended only when getDataVersion() is at least 1, and getModelVersion reports 1 for
 * this model.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置家或公司等特殊POI
 */
public class SetSpecialPoiModel extends ProtocolBaseModel {

	// --------------- model info ---------------
	private String poiId;
	private String poiName;
	private double longitude;
	private double latitude;
	/**
	 * entry_longitude and entry_latitude are kept apart from longitude and latitude. In the parcel
	 * they follow directly after that pair.
	 */
	private double entry_longitude;
	private double entry_latitude;
	private String address;
    /**
     * It is still written and read at its fixed slot despite being deprecated. Dropping it from
     * either side would shift every later field, including type and dev.
     */
    @Deprecated
	private int typeCode;
	private int type; // poiType  1：家  2：公司
	private int dev; // 0:默认为wgs84坐标；1：表示为国测局坐标 gcj-02
	/**
	 * It is present in the parcel only when the data version is 1 or higher. At a lower version it
	 * stays null after reading.
	 */
	private String nTypeCode; // new type code


	public SetSpecialPoiModel() {
		setProtocolID(30401);
	}

    @Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(this.poiId);
		parcel.writeString(this.poiName);
		parcel.writeDouble(this.longitude);
		parcel.writeDouble(this.latitude);
		parcel.writeDouble(this.entry_longitude);
		parcel.writeDouble(this.entry_latitude);
		parcel.writeString(this.address);
		parcel.writeInt(this.typeCode);
		parcel.writeInt(this.type);
		parcel.writeInt(this.dev);
        // The reading constructor applies the same version test. Both sides must see the same
        // getDataVersion() value, or the trailing string is either missing or left unread.
        if (getDataVersion() >= 1) {
            parcel.writeString(this.nTypeCode);
        }

	}

	protected SetSpecialPoiModel(Parcel parcel) {
		super(parcel);
		this.poiId = parcel.readString();
		this.poiName = parcel.readString();
		this.longitude = parcel.readDouble();
		this.latitude = parcel.readDouble();
		this.entry_longitude = parcel.readDouble();
		this.entry_latitude = parcel.readDouble();
		this.address = parcel.readString();
		this.typeCode = parcel.readInt();
		this.type = parcel.readInt();
		this.dev = parcel.readInt();
        // getDataVersion() is consulted only after super(parcel) has run, so its value here
        // depends on what the base constructor restored.
        if (getDataVersion() >= 1) {
            this.nTypeCode = parcel.readString();
        }
	}

	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getPoiName() {
		return poiName;
	}

	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getEntry_longitude() {
		return entry_longitude;
	}

	public void setEntry_longitude(double entry_longitude) {
		this.entry_longitude = entry_longitude;
	}

	public double getEntry_latitude() {
		return entry_latitude;
	}

	public void setEntry_latitude(double entry_latitude) {
		this.entry_latitude = entry_latitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

    @Deprecated
	public int getTypeCode() {
		return typeCode;
	}

    @Deprecated
	public void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDev() {
		return dev;
	}

	public void setDev(int dev) {
		this.dev = dev;
	}

	public String getNtypeCode() {
		return nTypeCode;
	}

	public void setNtypeCode(String nTypeCode) {
		this.nTypeCode = nTypeCode;
	}

	@Override
	public int getModelVersion() {
		return 1;
	}

	public static final Parcelable.Creator<SetSpecialPoiModel> CREATOR = new Parcelable.Creator<SetSpecialPoiModel>() {
		@Override
		public SetSpecialPoiModel createFromParcel(Parcel source) {
			return new SetSpecialPoiModel(source);
		}

		@Override
		public SetSpecialPoiModel[] newArray(int size) {
			return new SetSpecialPoiModel[size];
		}
	};

    @Override
	public int describeContents() {
		return 0;
	}
}
