package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for the nested IPoiSearchResultImp$ISuggestCityImp. The untyped overrides
 * delegate to the typed create and createArray, which read each instance through its Parcel
 * constructor.
 */
final class IPoiSearchResultImpSuggestCityImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public IPoiSearchResultImp$ISuggestCityImp create(Parcel in) {
        return new IPoiSearchResultImp$ISuggestCityImp(in);
    }

    public IPoiSearchResultImp$ISuggestCityImp[] createArray(int size) {
        return new IPoiSearchResultImp$ISuggestCityImp[size];
    }
}
