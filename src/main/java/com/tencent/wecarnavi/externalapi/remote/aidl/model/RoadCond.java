/*
 * Carries one on-route traffic reading, a state code and a congestion length. It is filled either
 * from a Bundle or from a Parcel, where the two ints travel in state-then-length order.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RoadCond implements Parcelable{

    /**
     * The state codes run from 0 to 4. Nothing in this class checks that a stored or parcelled
     * value is one of them.
     */
    public static final int ROAD_COND_STATE_CLEAR = 0;

    public static final int ROAD_COND_STATE_SLOW = 1;

    public static final int ROAD_COND_STATE_BLOCK = 2;

    public static final int ROAD_COND_STATE_NONE = 3;

    public static final int ROAD_COND_STATE_HEAVY_BLOCK = 4;

    /**
     * 路况
     */
    public int mRoadCondState;

    /**
     * 拥堵距离
     */
    public int mLength;

    public RoadCond() {
    }
    /**
     * A null Bundle or a missing key leaves the state at 0 (ROAD_COND_STATE_CLEAR) and the length
     * at 0. For example, a Bundle holding only the state key with value 2 yields BLOCK with length
     * 0.
     */
    public RoadCond(Bundle b){
        if(b!=null){
            //从Bundle解析出路况信息
            mRoadCondState=b.getInt("rg_on_route_traffic_state",ROAD_COND_STATE_CLEAR);
            mLength=b.getInt("rg_on_route_traffic_len",0);
        }
    }

    protected RoadCond(Parcel in) {
        mRoadCondState = in.readInt();
        mLength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRoadCondState);
        dest.writeInt(mLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoadCond> CREATOR = new RoadCondCreator();

    @Override
    public String toString() {
        return "RoadCondItem{" +
                "mRoadCondState=" + mRoadCondState +
                ", mLength=" + mLength +
                '}';
    }
}
