/*
 * Carries one search-history POI record across process boundaries as a Parcelable, holding the
 * query, POI identity, timestamps, description, address, integer coordinates, source and request
 * id. Values enter through the full constructor or the setters, or are rebuilt from a Parcel by
 * CREATOR. writeToParcel and the Parcel constructor must move the fourteen fields in exactly the
 * same order and with the same types, because a Parcel carries no field names.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 历史记录POI
 */
public class HistoryPoi implements Parcelable {

    //ID
    private int mId;

    //搜索Query
    private String query;

    //POIID
    private String poiId;

    //POI名称
    private String poiName;

    //创建时间
    private long ctime;

    //排序字段
    private long index;

    //POI简要描述内容
    private String content;

    //POI类型
    private String type;

    //是否发起导航
    private int actionType;

    //POI详细地址
    private String address;

    //经度
    private int longitude;

    //纬度
    private int latitude;

    //数据来源 0：TAVS 1:车联网；使用方式1：对话 2：卡片  3：详情页
    private int source;

    //请求Id
    private String requestId;

    /**
     * The Parcelable framework uses this to rebuild instances from a Parcel and to size arrays of
     * them; it must stay public static final and keep the name CREATOR.
     */
    public static final Creator<HistoryPoi> CREATOR = new Creator<HistoryPoi>() {
        @Override
        public HistoryPoi createFromParcel(Parcel in) {
            return new HistoryPoi(in);
        }

        @Override
        public HistoryPoi[] newArray(int size) {
            return new HistoryPoi[size];
        }
    };

    /**
     * Sets every field in one call, storing the arguments as given with no null or range checks.
     */
    public HistoryPoi(int id, String query, String poiId, String poiName,
                      long ctime, long index, String content, String type,
                      int actionType, String address, int longitude, int latitude,
                      int source, String requestId) {
        mId = id;
        this.query = query;
        this.poiId = poiId;
        this.poiName = poiName;
        this.ctime = ctime;
        this.index = index;
        this.content = content;
        this.type = type;
        this.actionType = actionType;
        this.address = address;
        // Longitude and latitude are ints here, unlike NdlPoi's doubles; this class does no
        // conversion between them.
        this.longitude = longitude;
        this.latitude = latitude;
        this.source = source;
        this.requestId = requestId;
    }


    /**
     * Reads the fields in the order writeToParcel writes them: an int, three strings, two longs,
     * two strings, an int, a string, three ints and a string. Adding or moving a field here
     * without the same change there shifts every later value.
     */
    protected HistoryPoi(Parcel in) {
        mId = in.readInt();
        query = in.readString();
        poiId = in.readString();
        poiName = in.readString();
        // ctime and index are longs written with writeLong; reading either one as an int would
        // misalign all the fields that follow.
        ctime = in.readLong();
        index = in.readLong();
        content = in.readString();
        type = in.readString();
        actionType = in.readInt();
        address = in.readString();
        longitude = in.readInt();
        latitude = in.readInt();
        source = in.readInt();
        requestId = in.readString();
    }

    public int getmId() {
        return mId;
    }

    public String getQuery() {
        return query;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public long getCtime() {
        return ctime;
    }

    public long getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public int getActionType() {
        return actionType;
    }

    public String getAddress() {
        return address;
    }

    public int getLongitude() {
        return longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null one prints as query='null'.
        return "HistoryPoi{" +
                "mId=" + mId +
                ", query='" + query + '\'' +
                ", poiId='" + poiId + '\'' +
                ", poiName='" + poiName + '\'' +
                ", ctime=" + ctime +
                ", index=" + index +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", actionType=" + actionType +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", source=" + source +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the wire layout that the Parcel constructor reads back, so keep
        // both lists in step; flags is not consulted.
        dest.writeInt(mId);
        dest.writeString(query);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeLong(ctime);
        dest.writeLong(index);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeInt(actionType);
        dest.writeString(address);
        dest.writeInt(longitude);
        dest.writeInt(latitude);
        dest.writeInt(source);
        dest.writeString(requestId);
    }
}
