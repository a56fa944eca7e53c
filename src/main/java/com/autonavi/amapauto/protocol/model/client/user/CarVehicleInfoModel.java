/*
 * Holds vehicle details sent under protocol ID 30604: brand, model, engine number, VIN, weight,
 * maximum battery energy with its unit code, and power type. The public constructor sets all eight
 * values, and the class exposes them only through getters, so nothing in this class changes them
 * afterwards. Parceling writes the base data, then four strings, two doubles and two ints, and the
 * Parcel constructor reads them back in the same order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 车机车辆信息model
 */

public class CarVehicleInfoModel extends ProtocolBaseModel {
    /**
     * No value is validated. For example, an mEnergyUnit of 2 marks mMaxBatteryEnerygy as a
     * percentage per the field comment, so 80.0 then means 80% rather than 80 kWh.
     */
    public CarVehicleInfoModel(String mBrand, String mModel, String mEngineNo, String mVin, double mWeight, double mMaxBatteryEnerygy, int mEnergyUnit,int mPowerType) {
        setProtocolID(30604);
        this.mBrand = mBrand;
        this.mModel = mModel;
        this.mEngineNo = mEngineNo;
        this.mVin = mVin;
        this.mWeight = mWeight;
        this.mMaxBatteryEnerygy = mMaxBatteryEnerygy;
        this.mEnergyUnit = mEnergyUnit;
        this.mPowerType = mPowerType;
    }

    // 品牌
    private String mBrand;
    // 车型
    private String mModel;
    // 发动机编号
    private String mEngineNo;
    // vin码
    private String mVin;
    // 车重
    private double mWeight;
    // 最大电池能量
    private double mMaxBatteryEnerygy;
    // 单位，1-kw/h（千瓦/时）；2-%
    private int mEnergyUnit;

    private int mPowerType;// 0 燃油车  1 电动车  2 混合动力

    public String getmBrand() {
        return mBrand;
    }

    public String getmModel() {
        return mModel;
    }

    public String getmEngineNo() {
        return mEngineNo;
    }

    public String getmVin() {
        return mVin;
    }

    public double getmWeight() {
        return mWeight;
    }

    public double getmMaxBatteryEnerygy() {
        return mMaxBatteryEnerygy;
    }

    public int getmEnergyUnit() {
        return mEnergyUnit;
    }

    public int getmPowerType() {
        return mPowerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mBrand);
        dest.writeString(this.mModel);
        dest.writeString(this.mEngineNo);
        dest.writeString(this.mVin);
        // writeDouble keeps the full double value, so weight and battery energy come back exactly
        // as they were written.
        dest.writeDouble(this.mWeight);
        dest.writeDouble(this.mMaxBatteryEnerygy);
        dest.writeInt(this.mEnergyUnit);
        dest.writeInt(this.mPowerType);
    }

    /**
     * The reads must follow the same order as writeToParcel: base data, then strings, then
     * doubles, then ints.
     */
    protected CarVehicleInfoModel(Parcel in) {
        super(in);
        this.mBrand = in.readString();
        this.mModel = in.readString();
        this.mEngineNo = in.readString();
        this.mVin = in.readString();
        this.mWeight = in.readDouble();
        this.mMaxBatteryEnerygy = in.readDouble();
        this.mEnergyUnit = in.readInt();
        this.mPowerType = in.readInt();
    }

    public static final Parcelable.Creator<CarVehicleInfoModel> CREATOR = new Parcelable.Creator<CarVehicleInfoModel>() {
        @Override
        public CarVehicleInfoModel createFromParcel(Parcel source) {
            return new CarVehicleInfoModel(source);
        }

        @Override
        public CarVehicleInfoModel[] newArray(int size) {
            return new CarVehicleInfoModel[size];
        }
    };
}
