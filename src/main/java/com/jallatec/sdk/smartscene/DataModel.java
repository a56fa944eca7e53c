/*
 * Simple id-value pair that travels inside ServiceModel's maps. Both fields are strings, parcelled
 * id first and then value. The Parcel constructor reads them back in that order, and nulls survive
 * the round trip.
 */
package com.jallatec.sdk.smartscene;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One named value of a smart-scene service call, kept as a string.
 */
public class DataModel implements Parcelable {

    private String id;
    private String value;

    public DataModel() {
    }

    protected DataModel(Parcel in) {
        // Order must match writeToParcel; both fields are strings, so a swap would pass silently
        // with id and value exchanged.
        id = in.readString();
        value = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DataModel{id='" + id + "', value='" + value + "'}";
    }
}
