/*
 * Serves as IEditFavoriteRequestImp.CREATOR. Its untyped createFromParcel and newArray overrides
 * forward to typed helpers, which call the request's protected parcel constructor or allocate an
 * array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class EditFavoriteRequestImpCreator implements Parcelable.Creator {
    public IEditFavoriteRequestImp createEditFavoriteRequestImp(Parcel in) {
        // The protected constructor is reachable here only because both classes live in the same
        // package.
        return new IEditFavoriteRequestImp(in);
    }

    public IEditFavoriteRequestImp[] newEditFavoriteRequestImpArray(int size) {
        return new IEditFavoriteRequestImp[size];
    }

    @Override
    public Object[] newArray(int size) {
        return this.newEditFavoriteRequestImpArray(size);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createEditFavoriteRequestImp(in);
    }
}
