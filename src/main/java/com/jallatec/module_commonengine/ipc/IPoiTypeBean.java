/*
 * Holds a POI category as a code, a display name and an extras Bundle, and flattens them into a
 * Parcel in that order. IPoiInfoBean and the search request beans nest it through writeParcelable,
 * so its layout sits inside theirs.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IPoiTypeBean implements Parcelable {
    public static final Parcelable.Creator<IPoiTypeBean> CREATOR = new PoiTypeBeanCreator();
    private String typeCode;
    private String typeName;
    private Bundle extras;

    public IPoiTypeBean() {
    }

    public IPoiTypeBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        typeCode = in.readString();
        typeName = in.readString();
        // readBundle returns null when a null Bundle was written, so extras may be null on the
        // receiving side.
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

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
