/*
 * Packages a POI search response for a Parcel: suggested cities, the matched POIs as
 * ISearchPoiImp, a result code and an extras Bundle. Producers fill it with setters, writeToParcel
 * emits the four fields in that order, and CREATOR rebuilds them through the protected constructor
 * reading the same order. Readers use the PoiListInfo methods, where getPOIList retypes the POIs
 * as SearchPoi2.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.SearchPoi2;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.sdk.model.common.ISearchPoiImp;

import java.util.ArrayList;
import java.util.List;

public class IPoiSearchResultImp implements Parcelable,PoiListInfo {
    public static final Parcelable.Creator<IPoiSearchResultImp> CREATOR = new IPoiSearchResultImpCreator();
    private List<IPoiSearchResultImp$ISuggestCityImp> suggestCities;
    private List<ISearchPoiImp> poiList;
    private int resultCode;
    private Bundle extras;

    public IPoiSearchResultImp() {
    }

    /**
     * Each list needs the CREATOR of its own element type and the order writeToParcel used;
     * swapping suggestCities and poiList here would misparse both.
     */
    protected IPoiSearchResultImp(Parcel in) {
        this.suggestCities = in.createTypedArrayList(IPoiSearchResultImp$ISuggestCityImp.CREATOR);
        this.poiList = in.createTypedArrayList(ISearchPoiImp.CREATOR);
        this.resultCode = in.readInt();
        this.extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public List<SearchPoi2> getPOIList() {
        // Copies into a SearchPoi2-typed list. Edits to the returned list don't reach poiList, but
        // the POI objects are shared. Null if no list was set.
        if (poiList != null) {
            List<SearchPoi2> searchPois = new ArrayList<>(poiList.size());
            searchPois.addAll(poiList);
            return searchPois;
        } else {
            return null;
        }
    }

    @Override
    public int getResultCode() {
        // Stays 0 when never set.
        return resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setSuggestCities(List<IPoiSearchResultImp$ISuggestCityImp> suggestCities) {
        this.suggestCities = suggestCities;
    }

    public void setPoiList(List<ISearchPoiImp> poiList) {
        this.poiList = poiList;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a null marker and read back as null, so an unset list stays
        // null after the round trip.
        parcel.writeTypedList(this.suggestCities);
        parcel.writeTypedList(this.poiList);
        parcel.writeInt(this.resultCode);
        parcel.writeBundle(this.extras);
    }

    @Override
    public String toString() {
        return "IPoiSearchResultImp{" +
                "suggestCitys=" + suggestCities +
                ", poiList=" + poiList +
                ", resultCode=" + resultCode +
                ", extras=" + extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
