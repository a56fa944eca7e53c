/*
 * Answer for a home or company trip under protocol 30007. It carries the target type, prediction
 * flag, ETA, target count, TMC segment array, remaining route distance and next road text.
 * writeToParcel and the Parcel constructor move these after the base fields in one fixed order
 * that differs from the field declarations, so the two must be edited together.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponseHomeCompany extends ProtocolBaseModel {
    /**
     * Values for type. setType does not limit type to these two.
     */
    public static final int TYPE_HOME = 0;//家
    public static final int TYPE_COMPANY = 1;//公司

    private int type; //需要导航到的地点类型
    private boolean isPrediction;//是否预测
    private float eta;//eta
    /**
     * Sent as given; it is not derived from or checked against tmcSegments.length.
     */
    private int size;//目标点个数
    private int totaldistance;//剩余路径规划总距离
    private String mainroadinfo;//下一个红绿灯 道路;
    private RouteTMCSegment[] tmcSegments;//TMC集合
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPrediction() {
        return isPrediction;
    }

    public void setPrediction(boolean prediction) {
        isPrediction = prediction;
    }

    public float getEta() {
        return eta;
    }

    public void setEta(float eta) {
        this.eta = eta;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotaldistance() {
        return totaldistance;
    }

    public void setTotaldistance(int totaldistance) {
        this.totaldistance = totaldistance;
    }

    public String getMainroadinfo() {
        return mainroadinfo;
    }

    public void setMainroadinfo(String mainroadinfo) {
        this.mainroadinfo = mainroadinfo;
    }

    public RouteTMCSegment[] getTmcSegments() {
        return tmcSegments;
    }

    public void setTmcSegments(RouteTMCSegment[] tmcSegments) {
        this.tmcSegments = tmcSegments;
    }

    public ResponseHomeCompany() {
        setProtocolID(30007);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        // The boolean is sent as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isPrediction ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.eta);
        dest.writeInt(this.size);
        // A null array is written as length -1 and createTypedArray returns null for it. flags is
        // passed on to each segment's writeToParcel.
        dest.writeTypedArray(tmcSegments, flags);
        // totaldistance and mainroadinfo come after the TMC array in the parcel even though they
        // are declared before it. The constructor reads them in this same order.
        dest.writeInt(totaldistance);
        dest.writeString(mainroadinfo);
    }

    protected ResponseHomeCompany(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.isPrediction = in.readByte() != 0;
        this.eta = in.readFloat();
        this.size = in.readInt();
        this.tmcSegments = in.createTypedArray(RouteTMCSegment.CREATOR);
        this.totaldistance = in.readInt();
        this.mainroadinfo = in.readString();
    }

    public static final Parcelable.Creator<ResponseHomeCompany> CREATOR = new Parcelable.Creator<ResponseHomeCompany>() {
        @Override
        public ResponseHomeCompany createFromParcel(Parcel source) {
            return new ResponseHomeCompany(source);
        }

        @Override
        public ResponseHomeCompany[] newArray(int size) {
            return new ResponseHomeCompany[size];
        }
    };
}
