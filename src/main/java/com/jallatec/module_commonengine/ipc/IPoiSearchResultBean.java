/*
 * Returns the outcome of a POI search: suggested cities, the POIs found, a result code and an
 * extras Bundle. The two lists are written as typed lists and rebuilt with
 * ISuggestCityBean.CREATOR and ISearchPoiBean.CREATOR. Their order must therefore stay the same in
 * writeToParcel and readFromParcel.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IPoiSearchResultBean implements Parcelable {
    public static final Parcelable.Creator<IPoiSearchResultBean> CREATOR = new PoiSearchResultBeanCreator();
    private List<ISuggestCityBean> suggestCities;
    private List<ISearchPoiBean> poiList;
    private int resultCode;
    private Bundle extras;

    public IPoiSearchResultBean() {
    }

    public IPoiSearchResultBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Each typed list is a count followed by its elements, and a count of -1 means a null
        // list. Null and empty lists therefore stay distinct after transport.
        suggestCities = in.createTypedArrayList(ISuggestCityBean.CREATOR);
        poiList = in.createTypedArrayList(ISearchPoiBean.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes would make the reader parse the POIs with the city creator.
        dest.writeTypedList(suggestCities);
        dest.writeTypedList(poiList);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ISuggestCityBean> getSuggestCities() {
        return suggestCities;
    }

    public void setSuggestCities(List<ISuggestCityBean> suggestCities) {
        this.suggestCities = suggestCities;
    }

    public List<ISearchPoiBean> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<ISearchPoiBean> poiList) {
        this.poiList = poiList;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
