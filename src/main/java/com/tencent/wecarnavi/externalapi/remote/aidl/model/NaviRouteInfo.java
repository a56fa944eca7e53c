/*
 * Holds a summary of the current navigation route and passes it between processes as a Parcelable:
 * traffic segments, remaining time and length, destination type and description, and start and
 * destination coordinates. It can also be filled from a Bundle whose keys start with rg_on_, with
 * each traffic Bundle turned into a RoadCond.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NaviRouteInfo implements Parcelable {
    /**
     * These are the values for destType. An object made by the no-argument constructor or from a
     * null Bundle keeps DEST_TYPE_INVALID.
     */
    public static final int DEST_TYPE_INVALID = -1;
    public static final int DEST_TYPE_HOME = 0;
    public static final int DEST_TYPE_COMPANY = 1;
    public static final int DEST_TYPE_OTHER = 2;

    //路况情况
    public List<RoadCond> mRoadConds = new ArrayList<>();
    //距离目的地剩余时间(单位分)
    public int etaTime;
    //距离目的地剩余距离(单位米)
    public int routeTotalLen;
    //目的地类型 -1-无效 0-家 1-公司 2-其他
    public int destType = DEST_TYPE_INVALID;
    //目的地描述
    public String destDesc;

    //搜索开始点lat经纬度
    public double startPosLat;
    //搜索开始点lng经纬度
    public double startPosLng;

    //目的地lat经纬度
    public double destPosLat;
    //目的地lng经纬度
    public double destPosLng;

    public NaviRouteInfo() {
    }

    /**
     * A null bundle leaves every default in place. A missing key falls back to Bundle's own
     * default (0, 0.0 or null), so a Bundle without the type key gives destType 0, which is
     * DEST_TYPE_HOME.
     */
    public NaviRouteInfo(Bundle bundle) {
        if(bundle != null) {
            etaTime = bundle.getInt("rg_on_nav_route_eta");
            destDesc = bundle.getString("rg_on_nav_route_dest_desc");
            destType= bundle.getInt("rg_on_nav_route_dest_type");
            startPosLat = bundle.getDouble("rg_on_nav_route_start_pos_lat");
            startPosLng = bundle.getDouble("rg_on_nav_route_start_pos_lng");
            destPosLat = bundle.getDouble("rg_on_nav_route_dest_pos_lat");
            destPosLng = bundle.getDouble("rg_on_nav_route_dest_pos_lng");
            routeTotalLen = bundle.getInt("rg_on_route_total_len");

            ArrayList<Bundle> trafficList = bundle.getParcelableArrayList("rg_on_route_traffic_list");
            // The list is replaced even when no traffic list is present, so a Bundle without
            // traffic yields an empty list, not null.
            mRoadConds = new ArrayList<>();
            if(trafficList != null) {
                for (Bundle b : trafficList) {
                    mRoadConds.add(new RoadCond(b));
                }
            }

        }
    }

    protected NaviRouteInfo(Parcel in) {
        // The road-condition list comes first in the wire layout, matching writeTypedList in
        // writeToParcel; then come the ints, the string and the four doubles in the same order.
        mRoadConds = in.createTypedArrayList(RoadCond.CREATOR);
        etaTime = in.readInt();
        routeTotalLen = in.readInt();
        destType = in.readInt();
        destDesc = in.readString();

        startPosLat = in.readDouble();
        startPosLng = in.readDouble();

        destPosLat = in.readDouble();
        destPosLng = in.readDouble();
    }

    public static final Creator<NaviRouteInfo> CREATOR = new Creator<NaviRouteInfo>() {
        @Override
        public NaviRouteInfo createFromParcel(Parcel in) {
            return new NaviRouteInfo(in);
        }

        @Override
        public NaviRouteInfo[] newArray(int size) {
            return new NaviRouteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor field by field.
        dest.writeTypedList(mRoadConds);
        dest.writeInt(etaTime);
        dest.writeInt(routeTotalLen);
        dest.writeInt(destType);
        dest.writeString(destDesc);

        dest.writeDouble(startPosLat);
        dest.writeDouble(startPosLng);

        dest.writeDouble(destPosLat);
        dest.writeDouble(destPosLng);
    }

    @Override
    public String toString() {
        // Reports only the size of the traffic list, not its entries.
        return "NaviRouteInfo : mRoadConds.size = " + mRoadConds.size() +
                ", routeTotalLen = " + routeTotalLen + ", destType = " + destType
                + ", destDesc = " + destDesc
                +", startPosLat = "+ startPosLat
                + ", startPosLng = "+ startPosLng
                +", destPosLat = "+destPosLat
                +", destPosLng = "+destPosLng;
    }
}
