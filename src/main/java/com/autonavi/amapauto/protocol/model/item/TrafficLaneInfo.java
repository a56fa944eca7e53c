/*
 * Holds a lane count and a lane arrow icon code and passes them between processes as a Parcelable.
 * After the base data, the parcel carries version, trafficLaneNo and trafficLaneIcon, in the order
 * both the constructor and writeToParcel use. TrafficLaneInfoCreator rebuilds instances through
 * that constructor.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class TrafficLaneInfo extends ProtocolBaseModel {
    /**
     * Android finds this field by name when unparcelling, so it must keep this name.
     */
    public static final Creator<TrafficLaneInfo> CREATOR = new TrafficLaneInfoCreator();
    //一共多少个车道
    private int trafficLaneNo;
    //每个车道箭头图标
    private int trafficLaneIcon;
    //协议版本号
    private String version = "1.0";

    public TrafficLaneInfo() {
    }

    protected TrafficLaneInfo(Parcel in) {
        // Base data first, then the three fields in writeToParcel's order; changing one side alone
        // misaligns every following read.
        super(in);
        version = in.readString();
        trafficLaneNo = in.readInt();
        trafficLaneIcon = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeInt(trafficLaneNo);
        dest.writeInt(trafficLaneIcon);
    }

    public String getVersion() {
        return version;
    }

    /**
     * 设置当前协议版本
     * @param version 当前模型版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public int getTrafficLaneNo() {
        return trafficLaneNo;
    }

    public void setTrafficLaneNo(int trafficLaneNo) {
        this.trafficLaneNo = trafficLaneNo;
    }

    public int getTrafficLaneIcon() {
        return trafficLaneIcon;
    }

    public void setTrafficLaneIcon(int trafficLaneIcon) {
        this.trafficLaneIcon = trafficLaneIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
