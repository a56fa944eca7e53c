/*
 * Holds one route for parceling: start and end points with name, address and coordinates, an
 * arrival coordinate, via-point and route lists, a preference, a JSON string and two point-type
 * strings. Callers fill it through setters, may reset it with clear(), and send it through
 * writeToParcel. The receiving side rebuilds it via CREATOR and the Parcel constructor, which
 * reads fields in exactly the order they were written. The two trailing type strings are written
 * and read only when getDataVersion() is at least 1, while getModelVersion() reports 1.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolRouteInfo;
import com.autonavi.amapauto.protocol.model.item.ProtocolViaPOIInfo;

import java.util.ArrayList;

/**
 * 路线信息定义协议
 */
public class RouteInfoModel extends ProtocolBaseModel {
    /**
     * Kept and parceled as its own int. No code here derives it from either list, and clear() sets
     * it back to 0.
     */
    private int count;

    /**
     * 起点POI名称
     */
    private String startPOIName = "";
    /**
     * 起点POI地址
     */
    private String startPOIAddr = "";
    /**
     * 起点经度
     */
    private double startPOILongitude;
    /**
     * 起点纬度
     */
    private double startPOILatitude;

    /**
     * 终点POI名称
     */
    private String endPOIName = "";
    /**
     * 终点POI地址
     */
    private String endPOIAddr = "";
    /**
     * 终点经度
     */
    private double endPOILongitude;
    /**
     * 终点纬度
     */
    private double endPOILatitude;

    /**
     * 到达点经度
     */
    private double arrivePOILongitude;
    /**
     * 到达点纬度
     */
    private double arrivePOILatitude;

    /**
     * 途经点数
     */
    private int viaNumbers;
    /**
     * 路线偏好规则
     */
    private int routePreference;
    /**
     * 途经点poi列表
     */
    private ArrayList<ProtocolViaPOIInfo> protocolViaPOIInfos;
    /**
     * 路径信息列表
     */
    private ArrayList<ProtocolRouteInfo> protocolRouteInfos;

    /**
     * 起点poitype
     */
    private String startPOIType;

    /**
     * 终点poitype
     */
    private String endPOIType;

    /**
     * Written after both lists and before the version-gated type strings. It starts as an empty
     * string and clear() returns it to one, but setJson can store null, which writeString carries
     * through as null.
     */
    private String json = "";

    /**
     * Tags a new model with its protocol ID; the Parcel constructor does not call setProtocolID
     * itself.
     */
    public RouteInfoModel() {
        super();
        setProtocolID(30005);
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStartPOIName() {
        return startPOIName;
    }

    public void setStartPOIName(String startPOIName) {
        this.startPOIName = startPOIName;
    }

    public String getStartPOIAddr() {
        return startPOIAddr;
    }

    public void setStartPOIAddr(String startPOIAddr) {
        this.startPOIAddr = startPOIAddr;
    }

    public double getStartPOILongitude() {
        return startPOILongitude;
    }

    public void setStartPOILongitude(double startPOILongitude) {
        this.startPOILongitude = startPOILongitude;
    }

    public double getStartPOILatitude() {
        return startPOILatitude;
    }

    public void setStartPOILatitude(double startPOILatitude) {
        this.startPOILatitude = startPOILatitude;
    }

    public String getEndPOIName() {
        return endPOIName;
    }

    public void setEndPOIName(String endPOIName) {
        this.endPOIName = endPOIName;
    }

    public String getEndPOIAddr() {
        return endPOIAddr;
    }

    public void setEndPOIAddr(String endPOIAddr) {
        this.endPOIAddr = endPOIAddr;
    }

    public double getEndPOILongitude() {
        return endPOILongitude;
    }

    public void setEndPOILongitude(double endPOILongitude) {
        this.endPOILongitude = endPOILongitude;
    }

    public double getEndPOILatitude() {
        return endPOILatitude;
    }

    public void setEndPOILatitude(double endPOILatitude) {
        this.endPOILatitude = endPOILatitude;
    }

    public double getArrivePOILongitude() {
        return arrivePOILongitude;
    }

    public void setArrivePOILongitude(double arrivePOILongitude) {
        this.arrivePOILongitude = arrivePOILongitude;
    }

    public double getArrivePOILatitude() {
        return arrivePOILatitude;
    }

    public void setArrivePOILatitude(double arrivePOILatitude) {
        this.arrivePOILatitude = arrivePOILatitude;
    }

    public int getViaNumbers() {
        return viaNumbers;
    }

    public void setViaNumbers(int viaNumbers) {
        this.viaNumbers = viaNumbers;
    }

    public int getRoutePreference() {
        return routePreference;
    }

    public void setRoutePreference(int routePreference) {
        this.routePreference = routePreference;
    }

    public ArrayList<ProtocolViaPOIInfo> getProtocolViaPOIInfos() {
        return protocolViaPOIInfos;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * when the model is written.
     */
    public void setProtocolViaPOIInfos(ArrayList<ProtocolViaPOIInfo> protocolViaPOIInfos) {
        this.protocolViaPOIInfos = protocolViaPOIInfos;
    }

    public ArrayList<ProtocolRouteInfo> getProtocolRouteInfos() {
        return protocolRouteInfos;
    }

    public void setProtocolRouteInfos(ArrayList<ProtocolRouteInfo> protocolRouteInfos) {
        this.protocolRouteInfos = protocolRouteInfos;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getStartPOIType() {
        return startPOIType;
    }

    public void setStartPOIType(String startPOIType) {
        this.startPOIType = startPOIType;
    }

    public String getEndPOIType() {
        return endPOIType;
    }

    public void setEndPOIType(String endPOIType) {
        this.endPOIType = endPOIType;
    }

    /**
     * Resets the model for reuse: strings become empty, coordinates and counts become 0, both
     * lists become null, and routePreference becomes 2 rather than 0. A cleared model therefore
     * differs from a newly built one in that field, and also in the two type strings, which start
     * null but clear to empty.
     */
    public void clear(){
        count = 0;
        startPOIName = "";
        startPOIAddr = "";
        startPOILongitude = 0;
        startPOILatitude = 0;

        endPOIName = "";
        endPOIAddr = "";
        endPOILongitude = 0;
        endPOILatitude = 0;

        arrivePOILongitude = 0;
        arrivePOILatitude = 0;

        viaNumbers = 0;
        routePreference = 2;
        // writeTypedList writes a null list as a marker and createTypedArrayList returns null for
        // it, so readers of a cleared or parceled model must handle null lists.
        protocolViaPOIInfos = null;
        protocolRouteInfos = null;
        json = "";
        startPOIType = "";
        endPOIType = "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the Parcel constructor calls super(in) first to read them
        // back. Every write below must mirror a read in the constructor, field for field, or all
        // later fields shift.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
        dest.writeString(this.startPOIName);
        dest.writeString(this.startPOIAddr);
        dest.writeDouble(this.startPOILongitude);
        dest.writeDouble(this.startPOILatitude);
        dest.writeString(this.endPOIName);
        dest.writeString(this.endPOIAddr);
        dest.writeDouble(this.endPOILongitude);
        dest.writeDouble(this.endPOILatitude);
        dest.writeDouble(this.arrivePOILongitude);
        dest.writeDouble(this.arrivePOILatitude);
        dest.writeInt(this.viaNumbers);
        dest.writeInt(this.routePreference);
        dest.writeTypedList(this.protocolViaPOIInfos);
        dest.writeTypedList(this.protocolRouteInfos);
        dest.writeString(this.json);
        // Version gate: the two type strings are appended only when getDataVersion() is 1 or more.
        // The reader applies the same test, so both sides see the same layout when they agree on
        // the data version.
        if (getDataVersion() >= 1) {
            dest.writeString(this.startPOIType);
            dest.writeString(this.endPOIType);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RouteInfoModel(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.startPOIName = in.readString();
        this.startPOIAddr = in.readString();
        this.startPOILongitude = in.readDouble();
        this.startPOILatitude = in.readDouble();
        this.endPOIName = in.readString();
        this.endPOIAddr = in.readString();
        this.endPOILongitude = in.readDouble();
        this.endPOILatitude = in.readDouble();
        this.arrivePOILongitude = in.readDouble();
        this.arrivePOILatitude = in.readDouble();
        this.viaNumbers = in.readInt();
        this.routePreference = in.readInt();
        // Builds new element objects through each type's CREATOR, and returns null if a null list
        // was written.
        this.protocolViaPOIInfos = in.createTypedArrayList(ProtocolViaPOIInfo.CREATOR);
        this.protocolRouteInfos = in.createTypedArrayList(ProtocolRouteInfo.CREATOR);
        this.json = in.readString();
        // Same gate as in writeToParcel; when it fails, startPOIType and endPOIType stay null.
        if (getDataVersion() >= 1) {
            this.startPOIType = in.readString();
            this.endPOIType = in.readString();
        }
    }

    public static final Parcelable.Creator<RouteInfoModel> CREATOR = new Parcelable.Creator<RouteInfoModel>() {
        @Override
        public RouteInfoModel createFromParcel(Parcel source) {
            return new RouteInfoModel(source);
        }

        @Override
        public RouteInfoModel[] newArray(int size) {
            return new RouteInfoModel[size];
        }
    };
}
