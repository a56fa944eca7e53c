/*
 * Holds the keyword, network mode and result cap shared by the search parameter types.
 * writeToParcel writes them as a string followed by two ints, and the Parcel constructor reads
 * them back in that order. Subclasses run both before handling their own fields.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common search conditions: keyword, network mode and result cap. Subclasses write their own
 * fields after these.
 */
public abstract class BaseSearchParam implements Parcelable {

    private String name;
    private int searchNetMode;
    private int maxCount;

    public BaseSearchParam() {
    }

    /**
     * Reads must follow the write order exactly. A subclass passes its parcel here first, so the
     * stream is then positioned at the subclass's own fields.
     */
    protected BaseSearchParam(Parcel in) {
        this.name = in.readString();
        this.searchNetMode = in.readInt();
        this.maxCount = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSearchNetMode() {
        return searchNetMode;
    }

    public void setSearchNetMode(int searchNetMode) {
        this.searchNetMode = searchNetMode;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.searchNetMode);
        dest.writeInt(this.maxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
