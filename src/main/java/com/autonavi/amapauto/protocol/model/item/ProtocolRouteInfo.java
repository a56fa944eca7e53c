/*
 * Describes one calculated route and carries it between processes as a Parcelable. It holds the
 * method and preference, total time and distance with their formatted text forms, traffic-light
 * and toll counts, engine JSON, traffic-flow (TMC) segment data and the cities passed through.
 * writeToParcel writes the base model data and then each field in a fixed order, which the parcel
 * constructor reads back the same way. The via-city count and the typed list of ProtocolCityInfo
 * are appended only when getDataVersion() is at least 1, matching the value 1 returned by
 * getModelVersion. Below that version they are neither written nor read.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 路线信息
 */

public class ProtocolRouteInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolRouteInfo> CREATOR = new ProtocolRouteInfoCreator();
    private String version = "1.0";//协议版本号
    private String method;//算路方法
    private int routePreference;//路线偏好因子
    private double time;//完成整个路线的总时间
    private double distance;//完成整个路线的总路程
    /**
     * The formatted strings start as "" rather than null, so a default instance writes "" for
     * them.
     */
    private String timeAuto = "";//转换后时间
    private String distanceAuto = "";//转换后距离
    private int trafficLights;//红绿灯个数
    private int tolls;//费用
    private String json;//地图引擎返回的JSON串
    private int tmcSize;//交通流编码个数
    private String tmcSegments;//交通流编码
    private int viaCityNumbers;//途经市的数量
    /**
     * viaCityNumbers is stored separately and is not derived from this list's size; the two are
     * set independently.
     */
    private java.util.ArrayList<ProtocolCityInfo> protocolCityInfos;//途经市的信息

    public ProtocolRouteInfo() {
    }

    protected ProtocolRouteInfo(Parcel in) {
        // Base data must be read first, in the same position where writeToParcel writes it.
        super(in);
        this.version = in.readString();
        this.method = in.readString();
        this.routePreference = in.readInt();
        this.time = in.readDouble();
        this.distance = in.readDouble();
        this.timeAuto = in.readString();
        this.distanceAuto = in.readString();
        this.trafficLights = in.readInt();
        this.tolls = in.readInt();
        this.json = in.readString();
        this.tmcSize = in.readInt();
        this.tmcSegments = in.readString();
        // Version-gated tail. When the data version is below 1, viaCityNumbers stays 0 and
        // protocolCityInfos stays null.
        if (getDataVersion() >= 1) {
            this.viaCityNumbers = in.readInt();
            // createTypedArrayList reads a count and then rebuilds each element with
            // ProtocolCityInfo.CREATOR; a count of -1 yields null.
            this.protocolCityInfos = in.createTypedArrayList(ProtocolCityInfo.CREATOR);
        }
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

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getRoutePreference() {
        return routePreference;
    }

    public void setRoutePreference(int routePreference) {
        this.routePreference = routePreference;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTimeAuto() {
        return timeAuto;
    }

    public void setTimeAuto(String timeAuto) {
        this.timeAuto = timeAuto;
    }

    public String getDistanceAuto() {
        return distanceAuto;
    }

    public void setDistanceAuto(String distanceAuto) {
        this.distanceAuto = distanceAuto;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    public int getTolls() {
        return tolls;
    }

    public void setTolls(int tolls) {
        this.tolls = tolls;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getTmcSize() {
        return tmcSize;
    }

    public void setTmcSize(int tmcSize) {
        this.tmcSize = tmcSize;
    }

    public String getTmcSegments() {
        return tmcSegments;
    }

    public void setTmcSegments(String tmcSegments) {
        this.tmcSegments = tmcSegments;
    }

    public int getViaCityNumbers() {
        return viaCityNumbers;
    }

    public void setViaCityNumbers(int viaCityNumbers) {
        this.viaCityNumbers = viaCityNumbers;
    }

    public java.util.ArrayList<ProtocolCityInfo> getProtocolCityInfos() {
        // Returns the stored list itself, so a caller's edits change this object.
        return protocolCityInfos;
    }

    public void setProtocolCityInfos(java.util.ArrayList<ProtocolCityInfo> protocolCityInfos) {
        this.protocolCityInfos = protocolCityInfos;
    }

    @Override
    public int getModelVersion() {
        // Returns 1, the data version that adds the via-city fields.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeString(this.method);
        dest.writeInt(this.routePreference);
        dest.writeDouble(this.time);
        dest.writeDouble(this.distance);
        dest.writeString(this.timeAuto);
        dest.writeString(this.distanceAuto);
        dest.writeInt(this.trafficLights);
        dest.writeInt(this.tolls);
        dest.writeString(this.json);
        dest.writeInt(this.tmcSize);
        dest.writeString(this.tmcSegments);
        // This check must match the one in the parcel constructor, or the via-city fields would be
        // misread.
        if (getDataVersion() >= 1) {
            dest.writeInt(this.viaCityNumbers);
            // writeTypedList writes the size and then each ProtocolCityInfo through its own
            // writeToParcel; a null list is written as -1.
            dest.writeTypedList(this.protocolCityInfos);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
