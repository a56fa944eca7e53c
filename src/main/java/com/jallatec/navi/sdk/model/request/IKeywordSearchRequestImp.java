/*
 * Carries a keyword search request (keyword, city, POI type, timeout, extras) across processes as
 * a Parcelable and exposes it through KeywordSearchParam. The parcel constructor and writeToParcel
 * must agree field by field on order and type. CREATOR hands unmarshalling to
 * KeywordSearchRequestImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.sdk.model.common.IPoiTypeImp;

public class IKeywordSearchRequestImp implements Parcelable, KeywordSearchParam {
    private String keyword;
    private String city;
    private IPoiTypeImp poiType;
    private long requestTimeout;
    private Bundle extras;

    public IKeywordSearchRequestImp() {
    }

    /**
     * Order here mirrors writeToParcel: two strings, a parcelable, a long, then a bundle.
     */
    protected IKeywordSearchRequestImp(Parcel in) {
        keyword = in.readString();
        city = in.readString();
        // A null poiType is written as a null class name and read back as null.
        poiType = in.readParcelable(IPoiTypeImp.class.getClassLoader());
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(city);
        dest.writeParcelable(poiType, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep this exact name and stay static, because Android finds it by reflection.
     */
    public static final Parcelable.Creator<IKeywordSearchRequestImp> CREATOR
            = new KeywordSearchRequestImpCreator();

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public PoiType2 getPoiType() {
        // Returns the IPoiTypeImp as the PoiType2 the interface requires.
        return poiType;
    }

    @Override
    public long getRequestTimeout() {
        return requestTimeout;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }
}
