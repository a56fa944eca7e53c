/*
 * Wraps a list of POIs, a result code and extras for Parcel transport and serves them through
 * HistoryPoisInfo. Values are written and read in the order list, resultCode, extras.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

import java.util.ArrayList;
import java.util.List;

public class IHistoryPoisImp implements Parcelable, HistoryPoisInfo {
    public static final Parcelable.Creator<IHistoryPoisImp> CREATOR = new HistoryPoisCreator();
    private List<IPoiInfoImp> historyPois;
    private int resultCode;
    private Bundle extras;

    public IHistoryPoisImp() {
    }

    protected IHistoryPoisImp(Parcel in) {
        // Each element is rebuilt with IPoiInfoImp.CREATOR. A list written as null comes back as
        // null, not empty.
        historyPois = in.createTypedArrayList(IPoiInfoImp.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(historyPois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Poi> getHitoryPois() {
        // The copy is needed because a List<IPoiInfoImp> cannot be returned as List<Poi>. It is
        // shallow: elements are shared, but adding to or removing from the result leaves
        // historyPois untouched.
        return historyPois == null ? null : new ArrayList<Poi>(historyPois);
    }

    public void setHistoryPois(List<IPoiInfoImp> historyPois) {
        this.historyPois = historyPois;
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
