/*
 * Plain record with public fields, read and written directly; its only method builds a readable
 * text form of every field.
 */
package com.baidu.naviauto.sdk.api.bean;

public class FavItem {
    public String mKey;
    public String mName;
    public String mAddr;
    public String mAreaName;
    public String mOriginUID;
    /**
     * Starts at -1 instead of Java's default 0, so an item whose distance was never assigned reads
     * as -1.
     */
    public int mDistance = -1;
    public GeoPoint mGuidePoint;
    public String mType;

    @Override
    public String toString() {
        return "FavItem{" +
                "mKey='" + mKey + '\'' +
                ", mName='" + mName + '\'' +
                ", mAddr='" + mAddr + '\'' +
                ", mAreaName='" + mAreaName + '\'' +
                ", mOriginUID='" + mOriginUID + '\'' +
                ", mDistance=" + mDistance +
                ", mGuidePoint=" + mGuidePoint +
                ", mType='" + mType + '\'' +
                '}';
    }
}
