/*
 * Describes a large-text push notification: where it came from (one of the TYPE_ constants), route
 * distance and time, per-segment traffic, a countdown, display and replacement options, and the
 * originating request model. It extends NaviPushMSGData and parcels its own fields after the
 * parent's, so writeToParcel and the Parcel constructor must stay in step field by field. Most
 * setters return this for chaining, but setRoadTrafficStatus returns nothing.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import java.util.List;

/**
 *  大字通知消息体
 *
 * */
public class PushMsgModel extends NaviPushMSGData {

    /**
     * 内部指定的消息体
     * */
    public final static int TYPE_INNER = 0;
    /**
     * 灵云
     * */
    public final static int TYPE_FROM_OPENAPI = 1;
    /**
     * 通勤家
     * */
    public final static int TYPE_COMMUTE_HOME = 2;
    /**
     * 通勤单位
     * */
    public final static int TYPE_COMMUTE_COMPANY = 3;
    /**
     * 车道级地图pushmsg
     * */
    public final static int TYPE_SEND_TO_CAR = 4;

    /**
     * Expected to hold one of TYPE_INNER through TYPE_SEND_TO_CAR (0 to 4), but nothing here
     * checks the value.
     */
    private int pushMsgType;//消息类型:内部指定,灵云,通勤等

    private int routeDistance;     // 路径距离，unit：米
    private long routeTime;         // 路径时间，unit： 秒
    private List<TrafficInfo> trafficInfos;//路况信息
    private int curCountdown;   //当前倒计时

    private boolean isForceUpdate; //是否强制更新

    private int widgetMode;
    private boolean isShowAsNotification;   //是否以通知的形式显示

    private boolean isReplaceByPriority;//相同类型消息体可否替换

    /**
     * Set only through setOrgReqestModel or the Parcel constructor; the public constructor passes
     * its argument to copyBaseInfo but does not store it here.
     */
    private NaviBaseModel orgReqestModel;

    private boolean hasCountdown; //是否有倒计时

    private int roadTrafficStatus;    //道路的路况

    /**
     * Protocol ID 5009 is set only when no request model is given; otherwise this constructor does
     * not touch the ID.
     */
    public PushMsgModel(NaviBaseModel orgReqestModel) {
        copyBaseInfo(orgReqestModel);
        if (orgReqestModel == null) {
            setProtocolID(5009);
        }
    }

    public int getPushMsgType() {
        return pushMsgType;
    }

    public PushMsgModel setPushMsgType(int pushMsgType) {
        this.pushMsgType = pushMsgType;
        return this;
    }

    public int getRouteDistance() {
        return routeDistance;
    }

    public PushMsgModel setRouteDistance(int routeDistance) {
        this.routeDistance = routeDistance;
        return this;
    }

    public long getRouteTime() {
        return routeTime;
    }

    public PushMsgModel setRouteTime(long routeTime) {
        this.routeTime = routeTime;
        return this;
    }

    public List<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through this
     * model.
     */
    public PushMsgModel setTrafficInfos(List<TrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
        return this;
    }

    public int getCurCountdown() {
        return curCountdown;
    }

    public PushMsgModel setCurCountdown(int curCountdown) {
        this.curCountdown = curCountdown;
        return this;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public PushMsgModel setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        return this;
    }

    public int getWidgetMode() {
        return widgetMode;
    }

    public PushMsgModel setWidgetMode(int widgetMode) {
        this.widgetMode = widgetMode;
        return this;
    }

    public boolean isShowAsNotification() {
        return isShowAsNotification;
    }

    public PushMsgModel setShowAsNotification(boolean showAsNotification) {
        isShowAsNotification = showAsNotification;
        return this;
    }

    public NaviBaseModel getOrgReqestModel() {
        return orgReqestModel;
    }

    public PushMsgModel setOrgReqestModel(NaviBaseModel orgReqestModel) {
        this.orgReqestModel = orgReqestModel;
        return this;
    }

    public boolean isReplaceByPriority() {
        return isReplaceByPriority;
    }

    public PushMsgModel setReplaceByPriority(boolean replaceByPriority) {
        isReplaceByPriority = replaceByPriority;
        return this;
    }

    public boolean isHasCountdown() {
        return hasCountdown;
    }

    public PushMsgModel setHasCountdown(boolean hasCountdown) {
        this.hasCountdown = hasCountdown;
        return this;
    }

    public int getRoadTrafficStatus() {
        return roadTrafficStatus;
    }

    public void setRoadTrafficStatus(int roadTrafficStatus) {
        this.roadTrafficStatus = roadTrafficStatus;
    }

    @Override
    public String toString() {
        return "PushMsgModel{" +
                "pushMsgType=" + pushMsgType +
                ", routeDistance=" + routeDistance +
                ", routeTime=" + routeTime +
                ", trafficInfos=" + trafficInfos +
                ", curCountdown=" + curCountdown +
                ", isForceUpdate=" + isForceUpdate +
                ", widgetMode=" + widgetMode +
                ", isShowAsNotification=" + isShowAsNotification +
                ", isReplaceByPriority=" + isReplaceByPriority +
                ", orgReqestModel=" + orgReqestModel +
                ", hasCountdown=" + hasCountdown +
                ", roadTrafficStatus=" + roadTrafficStatus +
                ", {base=" + super.toString() + "}; " +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pushMsgType);
        dest.writeInt(this.routeDistance);
        dest.writeLong(this.routeTime);
        // writeTypedList writes a length and then each element; a null list is written as a marker
        // and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.trafficInfos);
        dest.writeInt(this.curCountdown);
        // Each boolean travels as a single byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte(this.isForceUpdate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.widgetMode);
        dest.writeByte(this.isShowAsNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReplaceByPriority ? (byte) 1 : (byte) 0);
        // writeParcelable records the runtime class name, so the reader's class loader must be
        // able to load whatever NaviBaseModel subclass was written; null is allowed.
        dest.writeParcelable(this.orgReqestModel, flags);
        dest.writeByte(this.hasCountdown ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roadTrafficStatus);
    }

    /**
     * super(in) reads the parent's part first. The remaining reads must then follow writeToParcel
     * exactly; for example, routeTime is read with readLong because it was written as a long, and
     * reading it as an int would misalign every later field.
     */
    protected PushMsgModel(Parcel in) {
        super(in);
        this.pushMsgType = in.readInt();
        this.routeDistance = in.readInt();
        this.routeTime = in.readLong();
        // Each element is rebuilt with TrafficInfo.CREATOR into a new list, so the received model
        // does not share a list with the sender.
        this.trafficInfos = in.createTypedArrayList(com.jallatec.sdk.navi.model.service.TrafficInfo.CREATOR);
        this.curCountdown = in.readInt();
        this.isForceUpdate = in.readByte() != 0;
        this.widgetMode = in.readInt();
        this.isShowAsNotification = in.readByte() != 0;
        this.isReplaceByPriority = in.readByte() != 0;
        this.orgReqestModel = in.readParcelable(NaviBaseModel.class.getClassLoader());
        this.hasCountdown = in.readByte() != 0;
        this.roadTrafficStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PushMsgModel> CREATOR = new PushMsgModelCreator();
}
