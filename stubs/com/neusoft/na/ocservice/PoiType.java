// Stand-in for the Neusoft map app's SDK class com.neusoft.na.ocservice.PoiType (AIDL/parcelable of the app
// com.neusoft.na.navigation, not served by a registry): a POI type code and name.
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiType implements Parcelable {
    private String typeCode;
    private String typeName;

    public PoiType() {
    }

    public PoiType(String typeCode, String typeName) {
        this.typeCode = typeCode;
        this.typeName = typeName;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeCode);
        dest.writeString(typeName);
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
}
