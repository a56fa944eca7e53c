/*
 * Parcelable PoiType2 made of a type code string, a type name string and an extras Bundle; a POI
 * parcel nests it as its poiType. Writing and reading both follow code, name, bundle. Either
 * string may be null, which Parcel encodes and restores as null.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.PoiType2;

public class IPoiTypeImp implements Parcelable, PoiType2 {
    public static final Parcelable.Creator<IPoiTypeImp> CREATOR = new Parcelable.Creator<IPoiTypeImp>() {
        @Override
        public IPoiTypeImp createFromParcel(Parcel in) {
            return new IPoiTypeImp(in);
        }

        @Override
        public IPoiTypeImp[] newArray(int size) {
            return new IPoiTypeImp[size];
        }
    };
    private String typeCode;
    private String typeName;
    private Bundle extras;

    public IPoiTypeImp() {
    }

    protected IPoiTypeImp(Parcel in) {
        // Code and name are both strings, so reading them in the wrong order would not fail but
        // would return the name as the code; position is all that keeps them apart.
        typeCode = in.readString();
        typeName = in.readString();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeCode);
        dest.writeString(typeName);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
