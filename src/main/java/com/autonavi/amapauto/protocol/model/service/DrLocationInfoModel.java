/*
 * Pushes a positioning snapshot under protocol ID 30201. It holds six raw GPS status strings, a
 * timestamp, latitude and longitude each with a hemisphere string, a course, a position accuracy,
 * a DR status code and a matched latitude/longitude pair. Callers fill it through plain setters.
 * writeToParcel appends every field after the base data, and the Parcel constructor reads them
 * back in exactly that sequence.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * <B>GPS状态信息推送类</B>
 */
public class DrLocationInfoModel extends ProtocolBaseModel {
    /**
     * GPS状态...
     */
    private String gpgga;
    /**
     * These are further raw GPS status strings, each stored and parceled as given. None of them is
     * parsed or checked here.
     */
    private String gprmc;
    private String gpgsv;
    private String gpgsa;
    private String gpvtg;
    private String gpgll;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 纬度信息
     */
    private double lat;
    /**
     * 北纬还是南纬
     */
    private String ns;
    /**
     * 经度信息
     */
    private double lon;
    /**
     * 东经还是西经
     */
    private String ew;
    /**
     * 角度信息
     */
    private float course;
    /**
     * 位置精确度
     */
    private float posAcc;
    /**
     * DR状态
     */
    private int drStatus;
    /**
     * 匹配的经度
     */
    private double matchLon;
    /**
     * 匹配的纬度
     */
    private double matchLat;

    /**
     * Only the protocol ID is set. Every other field keeps its Java default (null strings, zero
     * numbers) until a setter runs.
     */
    public DrLocationInfoModel() {
        setProtocolID(30201);
    }

    public String getGpgga() {
        return gpgga;
    }

    public void setGpgga(String gpgga) {
        this.gpgga = gpgga;
    }

    public String getGprmc() {
        return gprmc;
    }

    public void setGprmc(String gprmc) {
        this.gprmc = gprmc;
    }

    public String getGpgsv() {
        return gpgsv;
    }

    public void setGpgsv(String gpgsv) {
        this.gpgsv = gpgsv;
    }

    public String getGpgsa() {
        return gpgsa;
    }

    public void setGpgsa(String gpgsa) {
        this.gpgsa = gpgsa;
    }

    public String getGpvtg() {
        return gpvtg;
    }

    public void setGpvtg(String gpvtg) {
        this.gpvtg = gpvtg;
    }

    public String getGpgll() {
        return gpgll;
    }

    public void setGpgll(String gpgll) {
        this.gpgll = gpgll;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getNs() {
        return ns;
    }

    public void setNs(String ns) {
        this.ns = ns;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getEw() {
        return ew;
    }

    public void setEw(String ew) {
        this.ew = ew;
    }

    public float getCourse() {
        return course;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public float getPosAcc() {
        return posAcc;
    }

    public void setPosAcc(float posAcc) {
        this.posAcc = posAcc;
    }

    public int getDrStatus() {
        return drStatus;
    }

    public void setDrStatus(int drStatus) {
        this.drStatus = drStatus;
    }

    public double getMatchLon() {
        return matchLon;
    }

    public void setMatchLon(double matchLon) {
        this.matchLon = matchLon;
    }

    public double getMatchLat() {
        return matchLat;
    }

    public void setMatchLat(double matchLat) {
        this.matchLat = matchLat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order differs from the declaration order. After the timestamp, each coordinate
        // is followed by its matched value and then its hemisphere string: lat, matchLat, ns, lon,
        // matchLon, ew. The Parcel constructor must read in this same order, or values land in the
        // wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(gpgga);
        dest.writeString(gprmc);
        dest.writeString(gpgsv);
        dest.writeString(gpgsa);
        dest.writeString(gpvtg);
        dest.writeString(gpgll);
        // writeLong keeps the full 64-bit timestamp, and the Parcel constructor reads it with
        // readLong at the same position.
        dest.writeLong(timestamp);
        dest.writeDouble(lat);
        dest.writeDouble(matchLat);
        dest.writeString(ns);
        dest.writeDouble(lon);
        dest.writeDouble(matchLon);
        dest.writeString(ew);
        // course and posAcc go out as 32-bit floats and drStatus as an int last. A new field must
        // be appended both here and at the end of the Parcel constructor.
        dest.writeFloat(course);
        dest.writeFloat(posAcc);
        dest.writeInt(drStatus);
    }

    /**
     * The base constructor runs first so the read position sits after the base fields. Each value
     * is then read in the order writeToParcel wrote it.
     */
    protected DrLocationInfoModel(Parcel in) {
        super(in);
        gpgga = in.readString();
        gprmc = in.readString();
        gpgsv = in.readString();
        gpgsa = in.readString();
        gpvtg = in.readString();
        gpgll = in.readString();
        timestamp = in.readLong();
        lat = in.readDouble();
        // matchLat is read here, straight after lat, to mirror the write side, not at the end
        // where it is declared.
        matchLat = in.readDouble();
        ns =in.readString();
        lon = in.readDouble();
        matchLon = in.readDouble();
        ew = in.readString();
        course = in.readFloat();
        posAcc = in.readFloat();
        drStatus = in.readInt();
    }

    public static final Parcelable.Creator<DrLocationInfoModel> CREATOR = new Parcelable.Creator<DrLocationInfoModel>() {
        @Override
        public DrLocationInfoModel createFromParcel(Parcel source) {
            return new DrLocationInfoModel(source);
        }

        @Override
        public DrLocationInfoModel[] newArray(int size) {
            return new DrLocationInfoModel[size];
        }
    };
}
