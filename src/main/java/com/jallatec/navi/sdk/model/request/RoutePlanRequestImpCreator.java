/*
 * Serves as IRoutePlanRequestImp.CREATOR. Untyped Creator overrides delegate to typed helpers that
 * call the request's parcel constructor or allocate an IRoutePlanRequestImp array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class RoutePlanRequestImpCreator implements Parcelable.Creator {
    public IRoutePlanRequestImp createRoutePlanRequestImp(Parcel in) {
        // The request's own constructor does all the field reading, in its fixed wire order.
        return new IRoutePlanRequestImp(in);
    }

    public IRoutePlanRequestImp[] newRoutePlanRequestImpArray(int size) {
        return new IRoutePlanRequestImp[size];
    }

    @Override
    public Object[] newArray(int size) {
        return this.newRoutePlanRequestImpArray(size);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createRoutePlanRequestImp(in);
    }
}
