/*
 * Produces IPoiTypeBean objects from a Parcel and arrays of them. The raw Creator methods forward
 * to the typed createBean and createArray.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class PoiTypeBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IPoiTypeBean createBean(Parcel parcel) {
        // Each call constructs a new bean; nothing is cached between calls.
        return new IPoiTypeBean(parcel);
    }

    public IPoiTypeBean[] createArray(int i) {
        return new IPoiTypeBean[i];
    }
}
