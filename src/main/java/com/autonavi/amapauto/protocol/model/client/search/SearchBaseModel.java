/*
 * Shared base for POI search requests. It holds the search type, keywords, the caller's longitude
 * and latitude, a result cap that defaults to 10 and a dev value that defaults to 0. The keyword
 * and nearby models extend it: they set the type and keywords in their constructors, call super
 * first when writing and reading, and append their own fields after these. That makes the field
 * order fixed here the layout both subclasses depend on.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * PoI搜索基类
 */
public class SearchBaseModel extends ProtocolBaseModel {
    public SearchBaseModel(){}
    /**poi请求类型*/
    private int searchType;
    /**搜索关键字*/
    private String keywords;
    /**经度位置*/
    private double mylocLon;
    /**纬度位置*/
    private double mylocLat;
    /**最多返回条数*/
    private int maxMount = 10;
    /**开发者，默认0*/
    private int dev = 0;
    public int getSearchType(){
        return searchType;
    }
    public String getKeywords(){
        return keywords;
    }
    public double getMylocLon(){
        return mylocLon;
    }
    public double getMylocLat(){
        return mylocLat;
    }
    public int getMaxMount(){
        return maxMount;
    }
    public int getDev(){
        return dev;
    }
    public void setSearchType(int searchType){
        this.searchType = searchType;
    }
    public void setKeywords(String keywords){
        this.keywords = keywords;
    }
    public void setMylocLon(double mylocLon){
        this.mylocLon = mylocLon;
    }
    public void setMylocLat(double mylocLat){
        this.mylocLat = mylocLat;
    }
    public void setMaxMount(int maxMount){
        this.maxMount = maxMount;
    }
    public void setDev(int dev){
        this.dev = dev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.searchType);
        dest.writeString(this.keywords);
        // Longitude is written before latitude and must be read in that order; both are 0.0 when
        // never set.
        dest.writeDouble(this.mylocLon);
        dest.writeDouble(this.mylocLat);
        dest.writeInt(this.maxMount);
        dest.writeInt(this.dev);
    }

    protected SearchBaseModel(Parcel in) {
        super(in);
        this.searchType = in.readInt();
        this.keywords = in.readString();
        this.mylocLon = in.readDouble();
        this.mylocLat = in.readDouble();
        this.maxMount = in.readInt();
        this.dev = in.readInt();
    }

    /**
     * A parcel written by a subclass must be read with that subclass's own CREATOR, because this
     * one stops after the base fields.
     */
    public static final Parcelable.Creator<SearchBaseModel> CREATOR = new SearchBaseModelCreator();
}
