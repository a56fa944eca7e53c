/*
 * Fuel status reply for protocol 30601: fill percentage, fuel state code, remaining range, tank
 * size, average consumption and remaining litres. These six values follow the base fields in a
 * fixed order, five floats with the int state in second place. The Parcel constructor reads them
 * back in the same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponseOilVolume extends ProtocolBaseModel {

    public ResponseOilVolume() {
        setProtocolID(30601);
    }

    /**
     * No value here is computed from another. For example, the percentage is not derived from
     * absRemainingOil and oilFuelTankSize; each value is sent exactly as set.
     */
    private float oilPct;//油箱剩余油量百分比

    /**
     * The setter accepts any int, and values outside 0 to 2 pass through unchanged.
     */
    private int oilState;//油量状态 0-正常 1-偏低 2-最低

    private float oilMileage;//剩余可行驶里程

    private float oilFuelTankSize;//油箱大小，单位为“L”

    private float oilAverageFuelConsumption;//平均油耗，单位为“L/100km”

    private float absRemainingOil;//油箱实际剩余油量,单位为“L”

    public float getOilPct() {
        return oilPct;
    }

    public void setOilPct(float oilPct) {
        this.oilPct = oilPct;
    }

    public int getOilState() {
        return oilState;
    }

    public void setOilState(int oilState) {
        this.oilState = oilState;
    }

    public float getOilMileage() {
        return oilMileage;
    }

    public void setOilMileage(float oilMileage) {
        this.oilMileage = oilMileage;
    }

    public float getOilFuelTankSize() {
        return oilFuelTankSize;
    }

    public void setOilFuelTankSize(float oilFuelTankSize) {
        this.oilFuelTankSize = oilFuelTankSize;
    }

    public float getOilAverageFuelConsumption() {
        return oilAverageFuelConsumption;
    }

    public void setOilAverageFuelConsumption(float oilAverageFuelConsumption) {
        this.oilAverageFuelConsumption = oilAverageFuelConsumption;
    }

    public float getAbsRemainingOil() {
        return absRemainingOil;
    }

    public void setAbsRemainingOil(float absRemainingOil) {
        this.absRemainingOil = absRemainingOil;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Floats and ints each take four bytes in the parcel, so swapping oilState with a
        // neighbour on only one side raises no error. The reader simply reinterprets the bits and
        // returns wrong numbers.
        dest.writeFloat(oilPct);
        dest.writeInt(oilState);
        dest.writeFloat(oilMileage);
        dest.writeFloat(oilFuelTankSize);
        dest.writeFloat(oilAverageFuelConsumption);
        dest.writeFloat(absRemainingOil);
    }

    protected ResponseOilVolume(Parcel in) {
        super(in);

        // Reads in exactly the order writeToParcel writes, starting right after the base fields.
        oilPct = in.readFloat();

        oilState = in.readInt();

        oilMileage = in.readFloat();

        oilFuelTankSize = in.readFloat();

        oilAverageFuelConsumption = in.readFloat();

        absRemainingOil = in.readFloat();
    }

    public static final Parcelable.Creator<ResponseOilVolume> CREATOR = new Parcelable.Creator<ResponseOilVolume>() {
        @Override
        public ResponseOilVolume createFromParcel(Parcel source) {
            return new ResponseOilVolume(source);
        }

        @Override
        public ResponseOilVolume[] newArray(int size) {
            return new ResponseOilVolume[size];
        }
    };
}
