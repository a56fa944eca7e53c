/*
 * Holds a label's id, two sort ids and name, filled from JSON keys through Gson and passed between
 * processes as a Parcel; equality and hashing use only id, while ordering uses only sortId.
 */
package com.tencent.taes.api.moss.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Describe：标签信息
 * </p>
 */
public class MossLabel implements Parcelable, Comparable<MossLabel> {

    public static final Parcelable.Creator<MossLabel> CREATOR = new MossLabelCreator();

    /**
     * id
     */
    @SerializedName("id")
    public int id;
    /**
     * 排序id
     */
    @SerializedName("appSortId")
    public int appSortId;
    /**
     * 排序id
     */
    @SerializedName("sortId")
    public int sortId;

    @SerializedName("name")
    public String name;

    public MossLabel() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them (id, appSortId, sortId,
     * name), or every value shifts.
     */
    protected MossLabel(Parcel in) {
        id = in.readInt();
        appSortId = in.readInt();
        sortId = in.readInt();
        name = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(appSortId);
        parcel.writeInt(sortId);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MossLabel)) {
            return false;
        }
        // Labels sharing an id count as equal whatever their names or sort ids.
        return this.id == ((MossLabel) o).id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps the hash consistent with equals.
        return id;
    }

    @Override
    public int compareTo(MossLabel o) {
        // Lower sortId sorts first: sortId 3 against 5 gives -2.
        return this.sortId - o.sortId;
    }
}
