/*
 * Carries route progress (finished, remaining and total distance) and per-segment traffic for a
 * given map vendor, tagged with protocol ID 5003 when built without a request model. Setters chain
 * by returning this. equals and hashCode look at the three distances and the traffic list.
 * Parcelling writes the base class part first and then these fields, and the Parcel constructor
 * reads them in that same order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import java.util.Arrays;
import java.util.List;

public class RoadTrafficInfo  extends BaseWidgetModel {
    private int finishDistance;        // 当前路径已完成的距离
    private int remainDistance;        // 剩余距离
    private int totalDistance;        // 总距离(可能存在不一致问题 以这里为准)

    private List<TrafficInfo> trafficInfos;      // 各段路况

    /**
     * Passes a null request model on, so this path always ends with protocol ID 5003.
     */
    public RoadTrafficInfo(int mapvendor) {
        this(mapvendor,null);
    }

    public RoadTrafficInfo(int mapvendor, NaviBaseModel naviBaseModel) {
        copyBaseInfo(naviBaseModel);
        // Runs after copyBaseInfo, so the vendor passed in is applied last, after any copying from
        // the request model.
        setMapVendor(mapvendor);
        if(naviBaseModel==null){
            setProtocolID(5003);
        }
    }

    public int getFinishDistance() {
        return finishDistance;
    }

    public RoadTrafficInfo setFinishDistance(int finishDistance) {
        this.finishDistance = finishDistance;
        return this;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public RoadTrafficInfo setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
        return this;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public RoadTrafficInfo setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
        return this;
    }

    public List<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    public RoadTrafficInfo setTrafficInfos(List<TrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoadTrafficInfo that = (RoadTrafficInfo) o;
        // Traffic lists count as equal only when both fields refer to the same list object or both
        // are null; base class fields are not compared.
        return finishDistance == that.finishDistance &&
                remainDistance == that.remainDistance &&
                totalDistance == that.totalDistance &&
                trafficInfos == that.trafficInfos;
    }

    @Override
    public int hashCode() {
        // Boxes the three ints and the list into an array and hashes it; a null list contributes 0
        // to the result.
        return Arrays.hashCode(new Object[]{finishDistance, remainDistance, totalDistance, trafficInfos});
    }

    @Override
    public String toString() {
        return "MapRoadConditionEntity{" +
                "finishDistance=" + finishDistance +
                ", remainDistance=" + remainDistance +
                ", totalDistance=" + totalDistance +
                ", trafficInfos=" + trafficInfos +
                ", {base=" + super.toString() + "}; " +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.finishDistance);
        dest.writeInt(this.remainDistance);
        dest.writeInt(this.totalDistance);
        // A null list is written as a marker and read back as null.
        dest.writeTypedList(this.trafficInfos);
    }

    /**
     * Reads in the order writeToParcel wrote: the base part, then the three ints, then the list
     * rebuilt with TrafficInfo.CREATOR.
     */
    protected RoadTrafficInfo(Parcel in) {
        super(in);
        this.finishDistance = in.readInt();
        this.remainDistance = in.readInt();
        this.totalDistance = in.readInt();
        this.trafficInfos = in.createTypedArrayList(com.jallatec.sdk.navi.model.service.TrafficInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RoadTrafficInfo> CREATOR = new RoadTrafficInfoCreator();
}
