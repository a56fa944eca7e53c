/*
 * Serves as IKeywordSearchRequestImp.CREATOR. Its untyped Parcelable.Creator overrides forward to
 * typed helpers that call the request's protected parcel constructor or allocate a typed array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class KeywordSearchRequestImpCreator implements Parcelable.Creator {
    public IKeywordSearchRequestImp createKeywordSearchRequestImp(Parcel in) {
        // The protected constructor is callable because this class shares its package.
        return new IKeywordSearchRequestImp(in);
    }

    public IKeywordSearchRequestImp[] newKeywordSearchRequestImpArray(int size) {
        return new IKeywordSearchRequestImp[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createKeywordSearchRequestImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        // For example, newArray(3) returns three null slots.
        return this.newKeywordSearchRequestImpArray(size);
    }
}
