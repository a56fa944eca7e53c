/*
 * Describes a switch of the default map app as old and new vendor values plus old and new package
 * names, carried with the widget base fields. It is filled through plain void setters after the
 * no-argument constructor, so the setters cannot be chained. Across process boundaries it travels
 * as a Parcel: the two ints and then the two strings, after the base data. The Parcel constructor,
 * used by DefaultMapChanedModelCreator, reads them back in that same order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 默认地图切换model
 */
public class DefaultMapChanedModel extends BaseWidgetModel {


    //旧的vendor值
    private int oldDefaultMapVendor;
    //新的vendor值
    private int newDefaultMapVendor;

    //旧的包名
    private String oldDefaultMapPackageName;
    //新的包名
    private String newDefaultMapPackageName;

    public int getOldDefaultMapVendor() {
        return oldDefaultMapVendor;
    }

    public void setOldDefaultMapVendor(int oldDefaultMapVendor) {
        this.oldDefaultMapVendor = oldDefaultMapVendor;
    }

    public int getNewDefaultMapVendor() {
        return newDefaultMapVendor;
    }

    public void setNewDefaultMapVendor(int newDefaultMapVendor) {
        this.newDefaultMapVendor = newDefaultMapVendor;
    }

    public String getOldDefaultMapPackageName() {
        return oldDefaultMapPackageName;
    }

    public void setOldDefaultMapPackageName(String oldDefaultMapPackageName) {
        this.oldDefaultMapPackageName = oldDefaultMapPackageName;
    }

    public String getNewDefaultMapPackageName() {
        return newDefaultMapPackageName;
    }

    public void setNewDefaultMapPackageName(String newDefaultMapPackageName) {
        this.newDefaultMapPackageName = newDefaultMapPackageName;
    }

    public static final Parcelable.Creator<DefaultMapChanedModel> CREATOR = new DefaultMapChanedModelCreator();

    /**
     * Sets no protocol ID. The vendors stay at 0 and the package names stay null until the setters
     * run.
     */
    public DefaultMapChanedModel(  ) {
    }


    /**
     * Package names may be null: Parcel.writeString accepts null and readString returns null for
     * it, so an unset name round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(oldDefaultMapVendor);
        dest.writeInt(newDefaultMapVendor);
        dest.writeString(oldDefaultMapPackageName);
        dest.writeString(newDefaultMapPackageName);

    }

    /**
     * Must read the vendors before the package names, and old before new, mirroring writeToParcel.
     * Swapping the two readInt calls would silently exchange the old and new vendor.
     */
    protected DefaultMapChanedModel(Parcel in) {
        super(in);
        oldDefaultMapVendor = in.readInt();
        newDefaultMapVendor = in.readInt();
        oldDefaultMapPackageName = in.readString();
        newDefaultMapPackageName = in.readString();
    }

    @Override
    public String toString() {
        return "DefaultMapChanedModel{" +
                "oldDefaultMapVendor=" + oldDefaultMapVendor +
                ", newDefaultMapVendor=" + newDefaultMapVendor +
                ", oldDefaultMapPackageName=" + oldDefaultMapPackageName +
                ", newDefaultMapPackageName=" + newDefaultMapPackageName +
                ", {base=" + super.toString() +
                "}; }";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
