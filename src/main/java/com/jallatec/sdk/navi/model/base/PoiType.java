/*
 * Parcelable pair of strings naming a POI category; it is filled through setters and nested inside
 * PoiInfo when that crosses a binder.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Type of a POI: the map's type code and its name.
 */
public class PoiType implements Parcelable {

    /**
     * Both fields start null and stay null unless set; a null string survives the Parcel round
     * trip as null.
     */
    private String typeCode;
    private String typeName;

    public PoiType() {
    }

    /**
     * Order must match writeToParcel.
     */
    protected PoiType(Parcel in) {
        typeCode = in.readString();
        typeName = in.readString();
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static final Parcelable.Creator<PoiType> CREATOR = new Parcelable.Creator<PoiType>() {
        @Override
        public PoiType createFromParcel(Parcel in) {
            return new PoiType(in);
        }

        @Override
        public PoiType[] newArray(int size) {
            return new PoiType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // typeCode goes first and typeName second, the order the Parcel constructor reads them;
        // swapping one side would exchange the code and the name without any error.
        dest.writeString(typeCode);
        dest.writeString(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PoiType{" +
                "typeCode='" + typeCode + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
