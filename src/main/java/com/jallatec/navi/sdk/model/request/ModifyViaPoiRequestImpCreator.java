/*
 * Serves as IModifyViaPoiRequestImp.CREATOR. The raw createFromParcel and newArray overrides
 * delegate to typed helpers that build a request from a parcel or allocate an array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class ModifyViaPoiRequestImpCreator implements Parcelable.Creator {
    public IModifyViaPoiRequestImp createModifyViaPoiRequestImp(Parcel in) {
        // Same-package access is what lets this reach the protected constructor.
        return new IModifyViaPoiRequestImp(in);
    }

    public IModifyViaPoiRequestImp[] newModifyViaPoiRequestImpArray(int size) {
        return new IModifyViaPoiRequestImp[size];
    }

    @Override
    public Object[] newArray(int size) {
        return this.newModifyViaPoiRequestImpArray(size);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createModifyViaPoiRequestImp(in);
    }
}
