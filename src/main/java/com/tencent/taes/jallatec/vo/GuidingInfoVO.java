/*
 * Holds one snapshot of route guidance in public fields that a caller fills directly, and the
 * GuideInfo getters return those fields unchanged. The oil and electricity getters return 0, the
 * result code is a fixed 10000 and extras are null. clear puts every field back to its initial
 * value so the same object can be refilled. toString prints every field.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.info.GuideInfo;

public class GuidingInfoVO implements GuideInfo {
    /**
     * No field is validated. Each getter returns what was last assigned, including null road and
     * service area names.
     */
    public int guidType;
    public int turnIconId;
    public int remainDistance;
    public int remainTime;
    public int nextTurnDistance;
    public int nextTurnTime;
    public String nextRoadName;
    public String currentRoadName;
    public float carDirection;
    public int roadType;
    public int serviceAreaType;
    public int serviceAreaDistance;
    public String serviceAreaName;
    public int nextServiceAreaType;
    public int nextServiceAreaDistance;
    public String nextServiceAreaName;
    /**
     * Set explicitly to 0, which is also the value clear restores, so a new object and a cleared
     * one agree.
     */
    public int cameraType = 0;
    public int cameraDistance;
    public int cameraSpeed;


    @Override
    public double getRemainOil() {
        // Fuel and battery levels are not stored in this object, so both getters return 0 whatever
        // else is set.
        return 0;
    }

    @Override
    public double getRemainEctricity() {
        return 0;
    }

    @Override
    public int getGuideType() {
        return guidType;
    }

    @Override
    public int getTurnIconId() {
        return turnIconId;
    }

    @Override
    public int getRemainDistance() {
        return remainDistance;
    }

    @Override
    public int getRemainTime() {
        return remainTime;
    }

    @Override
    public int getNextTurnDistance() {
        return nextTurnDistance;
    }

    @Override
    public int getNextTurnTime() {
        return nextTurnTime;
    }

    @Override
    public String getNextRoadName() {
        return nextRoadName;
    }

    @Override
    public String getCurrentRoadName() {
        return currentRoadName;
    }

    @Override
    public float getCarDirection() {
        return carDirection;
    }

    @Override
    public int getRoadType() {
        return roadType;
    }

    @Override
    public int getServiceAreaType() {
        return serviceAreaType;
    }

    @Override
    public int getServiceAreaDistance() {
        return serviceAreaDistance;
    }

    @Override
    public String getServiceAreaName() {
        return serviceAreaName;
    }

    /**
     * The three next-service-area getters read fields that clear also resets, so after clear they
     * return 0, 0 and null.
     */
    public int getNextServiceAreaType() {
        return nextServiceAreaType;
    }

    public int getNextServiceAreaDistance() {
        return nextServiceAreaDistance;
    }

    public String getNextServiceAreaName() {
        return nextServiceAreaName;
    }

    @Override
    public int getCameraType() {
        return cameraType;
    }

    @Override
    public int getCameraSpeed() {
        return cameraSpeed;
    }

    @Override
    public int getCameraDistance() {
        return cameraDistance;
    }

    @Override
    public int getResultCode() {
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    /**
     * Resets every field to the value a new instance has: numbers to 0, the direction to 0f and
     * strings to null. Any field added later must also be reset here, or a reused object will
     * carry its old value into the next snapshot.
     */
    public void clear(){
        guidType = 0 ;
        turnIconId = 0 ;
        remainDistance = 0 ;
        remainTime = 0 ;
        nextTurnDistance = 0 ;
        nextTurnTime = 0 ;
        nextRoadName = null ;
        currentRoadName = null ;
        carDirection = 0f ;
        roadType = 0 ;
        serviceAreaType = 0 ;
        serviceAreaDistance = 0 ;
        serviceAreaName = null ;
        nextServiceAreaType = 0 ;
        nextServiceAreaDistance = 0 ;
        nextServiceAreaName = null ;
        cameraType = 0 ;
        cameraDistance = 0 ;
        cameraSpeed = 0 ;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'; for
        // example, nextRoadName='null' after clear.
        return "GuidingInfoVO{" +
                "guidType=" + guidType +
                ", turnIconId=" + turnIconId +
                ", remainDistance=" + remainDistance +
                ", remainTime=" + remainTime +
                ", nextTurnDistance=" + nextTurnDistance +
                ", nextTurnTime=" + nextTurnTime +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", currentRoadName='" + currentRoadName + '\'' +
                ", carDirection=" + carDirection +
                ", roadType=" + roadType +
                ", serviceAreaType=" + serviceAreaType +
                ", serviceAreaDistance=" + serviceAreaDistance +
                ", serviceAreaName='" + serviceAreaName + '\'' +
                ", nextServiceAreaType=" + nextServiceAreaType +
                ", nextServiceAreaDistance=" + nextServiceAreaDistance +
                ", nextServiceAreaName='" + nextServiceAreaName + '\'' +
                ", cameraType=" + cameraType +
                ", cameraDistance=" + cameraDistance +
                ", cameraSpeed=" + cameraSpeed +
                '}';
    }
}
