/*
 * Holds one snapshot of guidance state (distances, times, camera data, road names, service-area
 * data, remainOil, remainEctricity, a result code and an extras Bundle) and carries it between
 * processes as a Parcelable that also answers the GuideInfo getters. The sending side fills it
 * through the setters and flattens it with writeToParcel. The receiving side rebuilds it with the
 * protected Parcel constructor, which must visit the same fields in the same order with the same
 * value widths.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.GuideInfo;

public class IGuidingInfoModelImp implements Parcelable, GuideInfo {
    /**
     * Android looks up this static field by name when it rebuilds an instance from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<IGuidingInfoModelImp> CREATOR = new GuidingInfoCreator();
    /**
     * Each field below has exactly one read in the Parcel constructor and one write in
     * writeToParcel. A new field needs both, at the same position on each side.
     */
    private int remainDistance;
    private int cameraType;
    private int remainTime;
    private int cameraSpeed;
    private int nextTurnDistance;
    private int cameraDistance;
    private int turnIconId;
    private int guideType;
    /**
     * carDirection is the only float among the leading values, so it is read with readFloat and
     * written with writeFloat in the ninth slot on both sides.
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
     * remainOil and remainEctricity are the only doubles and take eight bytes each in the Parcel.
     * Reading either with readInt would shift resultCode and extras onto the wrong bytes.
     */
    private double remainOil;
    private double remainEctricity;
    private int resultCode;
    /**
     * May stay null. writeBundle and readBundle carry a null Bundle through as null rather than as
     * an empty one.
     */
    private Bundle extras;

    /**
     * Leaves numbers at 0 and Strings and extras at null. Those defaults are what gets parceled
     * for any field never set.
     */
    public IGuidingInfoModelImp() {
    }

    /**
     * The Parcel holds no field names, only values in sequence, so a read added, dropped or moved
     * here without the same change in writeToParcel misaligns every later field. For example,
     * without the cameraType read, remainTime would receive the cameraType value and each
     * following int would shift by one.
     */
    protected IGuidingInfoModelImp(Parcel in) {
        remainDistance = in.readInt();
        cameraType = in.readInt();
        remainTime = in.readInt();
        cameraSpeed = in.readInt();
        nextTurnDistance = in.readInt();
        cameraDistance = in.readInt();
        turnIconId = in.readInt();
        guideType = in.readInt();
        carDirection = in.readFloat();
        nextTurnTime = in.readInt();
        roadType = in.readInt();
        currentRoadName = in.readString();
        nextRoadName = in.readString();
        serviceAreaType = in.readInt();
        serviceAreaDistance = in.readInt();
        serviceAreaName = in.readString();
        remainOil = in.readDouble();
        remainEctricity = in.readDouble();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    /**
     * Writes the sequence the Parcel constructor reads: eight ints, carDirection, two ints, two
     * Strings, two ints, serviceAreaName, the two doubles, resultCode, extras. flags is not used
     * because no field is a nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(remainDistance);
        dest.writeInt(cameraType);
        dest.writeInt(remainTime);
        dest.writeInt(cameraSpeed);
        dest.writeInt(nextTurnDistance);
        dest.writeInt(cameraDistance);
        dest.writeInt(turnIconId);
        dest.writeInt(guideType);
        dest.writeFloat(carDirection);
        dest.writeInt(nextTurnTime);
        dest.writeInt(roadType);
        // writeString accepts null, so unset road names travel as null and come back as null, not
        // as empty strings.
        dest.writeString(currentRoadName);
        dest.writeString(nextRoadName);
        dest.writeInt(serviceAreaType);
        dest.writeInt(serviceAreaDistance);
        dest.writeString(serviceAreaName);
        dest.writeDouble(remainOil);
        dest.writeDouble(remainEctricity);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    @Override
    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    @Override
    public int getNextTurnDistance() {
        return nextTurnDistance;
    }

    public void setNextTurnDistance(int nextTurnDistance) {
        this.nextTurnDistance = nextTurnDistance;
    }

    @Override
    public int getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(int cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    @Override
    public int getTurnIconId() {
        return turnIconId;
    }

    public void setTurnIconId(int turnIconId) {
        this.turnIconId = turnIconId;
    }

    @Override
    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    @Override
    public float getCarDirection() {
        return carDirection;
    }

    public void setCarDirection(float carDirection) {
        this.carDirection = carDirection;
    }

    @Override
    public int getNextTurnTime() {
        return nextTurnTime;
    }

    public void setNextTurnTime(int nextTurnTime) {
        this.nextTurnTime = nextTurnTime;
    }

    @Override
    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    @Override
    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    @Override
    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    @Override
    public int getServiceAreaType() {
        return serviceAreaType;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    @Override
    public int getServiceAreaDistance() {
        return serviceAreaDistance;
    }

    public void setServiceAreaDistance(int serviceAreaDistance) {
        this.serviceAreaDistance = serviceAreaDistance;
    }

    @Override
    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    @Override
    public double getRemainOil() {
        return remainOil;
    }

    public void setRemainOil(double remainOil) {
        this.remainOil = remainOil;
    }

    @Override
    public double getRemainEctricity() {
        return remainEctricity;
    }

    public void setRemainEctricity(double remainEctricity) {
        this.remainEctricity = remainEctricity;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns the held Bundle itself, so a caller editing it changes this instance.
     */
    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
