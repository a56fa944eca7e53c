/*
 * Creator for MapOperaModel.CREATOR. It rebuilds models from a parcel through the protected
 * constructor and allocates typed arrays of the requested size.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class MapOperaModelCreator implements Parcelable.Creator<MapOperaModel> {
    @Override
    public MapOperaModel createFromParcel(Parcel parcel) {
        return new MapOperaModel(parcel);
    }

    @Override
    public MapOperaModel[] newArray(int size) {
        return new MapOperaModel[size];
    }
}
