/*
 * Recreates IPoiSearchResultBean objects from a Parcel and produces typed arrays of them, acting
 * as the Parcelable.Creator for that bean.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class PoiSearchResultBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        // Forwards to createBean, so each call yields a fresh bean.
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IPoiSearchResultBean createBean(Parcel parcel) {
        return new IPoiSearchResultBean(parcel);
    }

    public IPoiSearchResultBean[] createArray(int i) {
        return new IPoiSearchResultBean[i];
    }
}
