/*
 * Reconstructs IModifyViaPoiRequestBean instances from a Parcel and sizes arrays of them. The
 * Object-typed Creator methods simply forward to createBean and createArray.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class ModifyViaPoiRequestBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IModifyViaPoiRequestBean createBean(Parcel parcel) {
        // The parcel is passed through unchanged; this class reads nothing from it itself.
        return new IModifyViaPoiRequestBean(parcel);
    }

    public IModifyViaPoiRequestBean[] createArray(int i) {
        return new IModifyViaPoiRequestBean[i];
    }
}
