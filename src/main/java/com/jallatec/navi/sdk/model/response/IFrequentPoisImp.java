/*
 * Parcelable FrequentPoisInfo carrying a list of plain POIs, a result code and extras. The list is
 * written as a typed list, and its elements are rebuilt with the base IPoiInfoImp.CREATOR, which
 * reads only the base POI fields.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

import java.util.ArrayList;
import java.util.List;

public class IFrequentPoisImp implements Parcelable, FrequentPoisInfo {
    public static final Parcelable.Creator<IFrequentPoisImp> CREATOR = new FrequentPoisCreator();
    private List<IPoiInfoImp> frequentPois;
    private int resultCode;
    private Bundle extras;

    public IFrequentPoisImp() {
    }

    protected IFrequentPoisImp(Parcel in) {
        // createTypedArrayList returns null when the writer sent a null list, and resultCode and
        // the extras are still read correctly after it.
        frequentPois = in.createTypedArrayList(IPoiInfoImp.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(frequentPois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Poi> getFrequentPois() {
        // Widens to List<Poi> by copying; null stays null and the stored list is not exposed to
        // changes, while the POI objects themselves are shared.
        return frequentPois == null ? null : new ArrayList<Poi>(frequentPois);
    }

    public void setFrequentPois(List<IPoiInfoImp> frequentPois) {
        this.frequentPois = frequentPois;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
