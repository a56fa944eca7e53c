/*
 * Returns history POIs with a result code and extras. It uses the same three-part layout as the
 * frequent-POI bean: typed list, int, bundle. writeToParcel and readFromParcel share that order
 * and must change together.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IHistoryPoisBean implements Parcelable {
    public static final Parcelable.Creator<IHistoryPoisBean> CREATOR = new Parcelable.Creator<IHistoryPoisBean>() {
        @Override
        public IHistoryPoisBean createFromParcel(Parcel in) {
            return new IHistoryPoisBean(in);
        }

        @Override
        public IHistoryPoisBean[] newArray(int size) {
            return new IHistoryPoisBean[size];
        }
    };
    private List<IPoiInfoBean> historyPois;
    private int resultCode;
    private Bundle extras;

    public IHistoryPoisBean() {
    }

    public IHistoryPoisBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Entries go out without class names and come back as instances built by
        // IPoiInfoBean.CREATOR. Each entry's writeToParcel must write exactly what that creator
        // reads, or the following fields misalign. A null list comes back as null.
        historyPois = in.createTypedArrayList(IPoiInfoBean.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each element's own writeToParcel, so the runtime type of every
        // entry decides the bytes written.
        dest.writeTypedList(historyPois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<IPoiInfoBean> getHistoryPois() {
        return historyPois;
    }

    public void setHistoryPois(List<IPoiInfoBean> historyPois) {
        this.historyPois = historyPois;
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
