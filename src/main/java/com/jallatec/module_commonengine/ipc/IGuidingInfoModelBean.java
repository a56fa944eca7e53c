/*
 * Carries a flat record of twenty guidance values, plus a result code and an extras bundle,
 * between processes. The getters and setters only store and return values and apply no checks or
 * units. writeToParcel flattens the fields in one fixed order, and readFromParcel consumes them in
 * exactly that order. Parcel stores primitives without type tags, so the two lists must match in
 * both order and type.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IGuidingInfoModelBean implements Parcelable {
    /**
     * The framework finds this field by name; it rebuilds a bean by handing the parcel to the
     * Parcel constructor. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<IGuidingInfoModelBean> CREATOR = new Parcelable.Creator<IGuidingInfoModelBean>() {
        @Override
        public IGuidingInfoModelBean createFromParcel(Parcel in) {
            return new IGuidingInfoModelBean(in);
        }

        @Override
        public IGuidingInfoModelBean[] newArray(int size) {
            return new IGuidingInfoModelBean[size];
        }
    };
    private int remainDistance;
    private int cameraType;
    private int remainTime;
    private int cameraSpeed;
    private int nextTurnDistance;
    private int cameraDistance;
    private int turnIconId;
    private int guideType;
    /**
     * The only float in the record. It sits between two ints on the wire, so its position and type
     * must stay aligned in both directions.
     */
    private float carDirection;
    private int nextTurnTime;
    private int roadType;
    private String currentRoadName;
    private String nextRoadName;
    private int serviceAreaType;
    private int serviceAreaDistance;
    private String serviceAreaName;
    /**
     * Both remaining-energy values are doubles and take 8 bytes each on the wire, unlike the
     * 4-byte ints around them.
     */
    private double remainOil;
    private double remainEctricity;
    /**
     * Written after all guidance values and before extras, as in the other response beans of this
     * package.
     */
    private int resultCode;
    private Bundle extras;

    public IGuidingInfoModelBean() {
    }

    public IGuidingInfoModelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Overwrites every field, so it can also refill an existing instance. Worked offsets: the
     * first eight ints take 32 bytes. That puts carDirection at byte 32 of this record's data and
     * nextTurnTime at byte 36. Inserting one extra int before them would shift both by 4.
     */
    public void readFromParcel(Parcel in) {
        remainDistance = in.readInt();
        cameraType = in.readInt();
        remainTime = in.readInt();
        cameraSpeed = in.readInt();
        nextTurnDistance = in.readInt();
        cameraDistance = in.readInt();
        turnIconId = in.readInt();
        guideType = in.readInt();
        // readFloat and readInt both consume 4 bytes. Reading this slot with readInt would return
        // the float's raw bit pattern instead of failing.
        carDirection = in.readFloat();
        nextTurnTime = in.readInt();
        roadType = in.readInt();
        // readString returns null when null was written, so the three road and service-area names
        // may be null on the receiving side.
        currentRoadName = in.readString();
        nextRoadName = in.readString();
        serviceAreaType = in.readInt();
        serviceAreaDistance = in.readInt();
        serviceAreaName = in.readString();
        // Two doubles are read back to back; they must match the two writeDouble calls below.
        remainOil = in.readDouble();
        remainEctricity = in.readDouble();
        resultCode = in.readInt();
        // Read last; a null extras on the sending side arrives as null.
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors readFromParcel line for line. The flags argument is not used by any of the
        // primitive or string writes here.
        dest.writeInt(remainDistance);
        dest.writeInt(cameraType);
        dest.writeInt(remainTime);
        dest.writeInt(cameraSpeed);
        dest.writeInt(nextTurnDistance);
        dest.writeInt(cameraDistance);
        dest.writeInt(turnIconId);
        dest.writeInt(guideType);
        // Must stay writeFloat; writing a double here would put 8 bytes where the reader expects
        // 4.
        dest.writeFloat(carDirection);
        dest.writeInt(nextTurnTime);
        dest.writeInt(roadType);
        dest.writeString(currentRoadName);
        dest.writeString(nextRoadName);
        dest.writeInt(serviceAreaType);
        dest.writeInt(serviceAreaDistance);
        dest.writeString(serviceAreaName);
        dest.writeDouble(remainOil);
        dest.writeDouble(remainEctricity);
        dest.writeInt(resultCode);
        // Writes a null marker when extras is null, which readBundle turns back into null.
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    public int getNextTurnDistance() {
        return nextTurnDistance;
    }

    public void setNextTurnDistance(int nextTurnDistance) {
        this.nextTurnDistance = nextTurnDistance;
    }

    public int getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(int cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public int getTurnIconId() {
        return turnIconId;
    }

    public void setTurnIconId(int turnIconId) {
        this.turnIconId = turnIconId;
    }

    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public float getCarDirection() {
        return carDirection;
    }

    public void setCarDirection(float carDirection) {
        this.carDirection = carDirection;
    }

    public int getNextTurnTime() {
        return nextTurnTime;
    }

    public void setNextTurnTime(int nextTurnTime) {
        this.nextTurnTime = nextTurnTime;
    }

    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public int getServiceAreaType() {
        return serviceAreaType;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public int getServiceAreaDistance() {
        return serviceAreaDistance;
    }

    public void setServiceAreaDistance(int serviceAreaDistance) {
        this.serviceAreaDistance = serviceAreaDistance;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public double getRemainOil() {
        return remainOil;
    }

    public void setRemainOil(double remainOil) {
        this.remainOil = remainOil;
    }

    public double getRemainEctricity() {
        return remainEctricity;
    }

    public void setRemainEctricity(double remainEctricity) {
        this.remainEctricity = remainEctricity;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
