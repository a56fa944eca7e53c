/*
 * Serves as ISearchAlongWayRequestImp.CREATOR. Its raw Creator overrides forward to typed helpers,
 * which call the request's protected parcel constructor or allocate an empty array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchAlongWayRequestImpCreator implements Parcelable.Creator {
    public ISearchAlongWayRequestImp createSearchAlongWayRequestImp(Parcel in) {
        // Reaches the protected constructor because the two classes share a package.
        return new ISearchAlongWayRequestImp(in);
    }

    public ISearchAlongWayRequestImp[] newSearchAlongWayRequestImpArray(int size) {
        return new ISearchAlongWayRequestImp[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createSearchAlongWayRequestImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newSearchAlongWayRequestImpArray(size);
    }
}
