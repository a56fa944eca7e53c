package com.tencent.taes.jallatec.vo;

/**
 * Plain holder filled field by field; LocationInfoVO reads the province, city name, city code and
 * district from it.
 */
public class CityInfoVO {
    // 国家
    public String mNation;
    // 省份
    public String mProvince;
    // 城市
    public String mCity;
    // 区
    public String mDistrict;
    // 乡镇街道
    public String mTown;
    // 社区/小区
    public String mVillage;
    // 街道
    public String mStreet;
    /**
     * Street number.
     */
    public String mStreetNo;

    // 城市
    public String mCityName;
    // 城市编码
    public String mCityCode;

}
