/*
 * Lets Android rebuild IGuidingInfoModelImp from a Parcel: createFromParcel calls readGuidingInfo,
 * which invokes the parcel constructor, and newArray calls newInfoArray.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class GuidingInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readGuidingInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IGuidingInfoModelImp readGuidingInfo(Parcel parcel) {
        return new IGuidingInfoModelImp(parcel);
    }

    public IGuidingInfoModelImp[] newInfoArray(int size) {
        // The array holds size null entries.
        return new IGuidingInfoModelImp[size];
    }
}
