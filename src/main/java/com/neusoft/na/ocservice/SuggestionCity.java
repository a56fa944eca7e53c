/*
 * Holds one city suggestion from a search (place count, city name and city code) and lets Android
 * carry it across processes as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: int count, then name, then code. CREATOR ties the two sides
 * together for the Android runtime.
 */
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阐述： 联想城市类
 * <p>  SuggestionCity suggestion = new SuggestionCity();
 * Suggestcity中有三个属性:
 * 1.cityName //联想的城市名 比如杭州市，或者杭州
 * 2.suggestionNum //联想城市下的建议地点数量
 * 3.cityCode //城市代码
 */

public class SuggestionCity implements Parcelable {
    public int getSuggestionNum() {
        return this.suggestionNum;
    }

    public void setSuggestionNum(int suggestionNum) {
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    /**
     * 建议地点数量
     */
    private int suggestionNum;
    /**
     * 建议城市名字
     */
    private String cityName = "";

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /** 城市代码*/
    private String cityCode = "";


    public SuggestionCity() {
    }

    /**
     * A null name or code keeps that field's empty-string default, so new SuggestionCity(3, null,
     * null) has cityName "" and cityCode "".
     */
    public SuggestionCity(int suggestionNum,String cityName,String CityCode) {
        this.suggestionNum = suggestionNum;
        if (cityName != null)
        this.cityName = cityName;
        if (CityCode !=null)
        this.cityCode = CityCode;
    }

    /**
     * 构造函数
     *
     * @param in
     */
    protected SuggestionCity(Parcel in) {
        // The reads mirror writeToParcel's order; swapping either side would silently exchange the
        // name and code strings.
        suggestionNum = in.readInt();
        cityName = in.readString();
        cityCode=in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<SuggestionCity> CREATOR = new Creator<SuggestionCity>() {
        @Override
        public SuggestionCity createFromParcel(Parcel in) {
            return new SuggestionCity(in);
        }

        @Override
        public SuggestionCity[] newArray(int size) {
            return new SuggestionCity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(suggestionNum);
        dest.writeString(cityName);
        dest.writeString(cityCode);
    }
}
