/*
 * Describes one point of interest (name, address, coordinates, ids, phone, district, category and
 * extra info) and carries it between processes as a Parcelable. PoiListParser fills most fields
 * from JSON through the setters and leaves the sub-POI id, POI count, city name and city-bean flag
 * for other code to set. Most String getters return an empty string in place of null, while the
 * raw fields keep whatever was set.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NdlPoi implements Parcelable {

    /**
     * The protected fields are open to subclasses and the package; the private ones below are
     * reached only through accessors.
     */
    protected String                    mClasses;
    protected String                    mName;
    protected String                    mAddress;
    protected double                    mLatitude;
    protected double                    mLongitude;

    protected String                    mPoiId;

    protected String                    mAlias;

    @Deprecated
    protected String                    mPoiType;
    protected String                    mPhone;
    protected int                       mDistrictId;
    protected boolean                   mHasStreet;

    private String                      mSubPoiId;
    private String                      mRichInfo;

    private int                         mPoiCount;

    private String                      mCityName;

    private boolean                     mIsCityBean;

    private int                         distance;

    public NdlPoi() {

    }

    /**
     * Reads the seventeen fields in the exact order writeToParcel writes them. The two booleans
     * travel as one byte each, and any nonzero byte means true.
     */
    protected NdlPoi(Parcel in) {
        mClasses = in.readString();
        mName = in.readString();
        mAddress = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mPoiId = in.readString();
        mAlias = in.readString();
        mPoiType = in.readString();
        mPhone = in.readString();
        mDistrictId = in.readInt();
        mHasStreet = in.readByte() != 0;
        mSubPoiId = in.readString();
        mRichInfo = in.readString();
        mPoiCount = in.readInt();
        mCityName = in.readString();
        mIsCityBean = in.readByte() != 0;
        distance = in.readInt();
    }

    /**
     * Lets the Parcelable framework rebuild NdlPoi objects and arrays of them.
     */
    public static final Creator<NdlPoi> CREATOR = new Creator<NdlPoi>() {
        @Override
        public NdlPoi createFromParcel(Parcel in) {
            return new NdlPoi(in);
        }

        @Override
        public NdlPoi[] newArray(int size) {
            return new NdlPoi[size];
        }
    };

    @Override
    public String toString() {
        // Builds one labelled line per field through the getters. Null Strings therefore print as
        // empty, except rich info, whose getter returns the raw value and prints 'null'.
        StringBuffer buffer = new StringBuffer();
        buffer.append("mPoiId:" + getPoiId() + "\n").append("mName：" + getName() + "\n").append("mAddress:" + getAddress() + "\n").append("mLongitude:" + getLongitude() + "\n").append("mLatitude:" + getLatitude() + "\n").append("mAlias:" + getAlias() + "\n").append("mType:" + getPoiType() + "\n").append("mPhone:" + getPhone() + "\n").append("mDistrictId:" + getDistrictId() + "\n").append("mHasStreet:" + isHasStreet() + "\n")
                .append("mClasses:" + getClasses() + "\n").append("mSubPoiId:" + getSubPoiId() + "\n").append("mRichInfo" + getmRichInfo() + "\n").append("mPoiCount" + getPoiCount() + "\n").append("mCityName" + getCityName() + "\n").append("mIsCityBean" + isCityBean() + "\n").append("mDistance:" + getDistance() + "\n");
        return buffer.toString();
    }

    public String getPoiId() {
        // Null becomes an empty string, as it also does for name, address, alias, type, phone,
        // classes, sub-POI id and city name.
        return mPoiId == null ? "" : mPoiId;
    }

    public String getName() {
        return mName == null ? "" : mName;
    }

    public String getAddress() {
        return mAddress == null ? "" : mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getAlias() {
        return mAlias == null ? "" : mAlias;
    }

    public void setAlias(String mAlias) {
        this.mAlias = mAlias;
    }

    /**
     * Deprecated, yet still filled by PoiListParser and still written to and read from the Parcel,
     * so removing it would change the wire layout.
     */
    @Deprecated
    public String getPoiType() {
        return mPoiType == null ? "" : mPoiType;
    }

    public String getPhone() {
        return mPhone == null ? "" : mPhone;
    }

    public int getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(int districtId) {
        mDistrictId = districtId;
    }

    public boolean isHasStreet() {
        return mHasStreet;
    }

    public String getClasses() {
        return mClasses == null ? "" : mClasses;
    }

    public String getSubPoiId() {
        return mSubPoiId == null ? "" : mSubPoiId;
    }

    public void setSubPoiId(String subPoiId) {
        this.mSubPoiId = subPoiId;
    }

    public void setClasses(String mClasses) {
        this.mClasses = mClasses;
    }

    public void setHasStreet(boolean mHasStreet) {
        this.mHasStreet = mHasStreet;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    @Deprecated
    public void setPoiType(String mPoiType) {
        this.mPoiType = mPoiType;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPoiId(String mPoiId) {
        this.mPoiId = mPoiId;
    }

    /**
     * Unlike most String getters here, this one does not replace null with an empty string.
     */
    public String getmRichInfo() {
        return mRichInfo;
    }

    public void setmRichInfo(String richInfo) {
        mRichInfo = richInfo;
    }

    public int getPoiCount() {
        return mPoiCount;
    }

    public void setPoiCount(int poiCount) {
        mPoiCount = poiCount;
    }

    public String getCityName() {
        return mCityName == null ? "" : mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public boolean isCityBean() {
        return mIsCityBean;
    }

    public void setCityBean(boolean isCityBean) {
        mIsCityBean = isCityBean;
    }

    /**
     * distance is an int, and PoiListParser reads it with getInt, so a fractional JSON value such
     * as 12.7 arrives as 12.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int dis) {
        this.distance = dis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire layout and must stay identical to the Parcel constructor's read
     * order, with distance written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClasses);
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeString(mPoiId);
        dest.writeString(mAlias);
        dest.writeString(mPoiType);
        dest.writeString(mPhone);
        dest.writeInt(mDistrictId);
        dest.writeByte((byte) (mHasStreet ? 1 : 0));
        dest.writeString(mSubPoiId);
        dest.writeString(mRichInfo);
        dest.writeInt(mPoiCount);
        dest.writeString(mCityName);
        dest.writeByte((byte) (mIsCityBean ? 1 : 0));
        dest.writeInt(distance);
    }
}
