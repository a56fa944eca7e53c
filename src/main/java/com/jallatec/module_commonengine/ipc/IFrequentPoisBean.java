/*
 * Returns a list of frequently used POIs with a result code and an extras bundle. The list, the
 * code and the bundle are written in that order and read back in the same order. The object has no
 * logic beyond these two methods and plain field access.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IFrequentPoisBean implements Parcelable {
    public static final Parcelable.Creator<IFrequentPoisBean> CREATOR = new Parcelable.Creator<IFrequentPoisBean>() {
        @Override
        public IFrequentPoisBean createFromParcel(Parcel in) {
            return new IFrequentPoisBean(in);
        }

        @Override
        public IFrequentPoisBean[] newArray(int size) {
            return new IFrequentPoisBean[size];
        }
    };
    private List<IPoiInfoBean> frequentPois;
    private int resultCode;
    private Bundle extras;

    public IFrequentPoisBean() {
    }

    public IFrequentPoisBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Entries are written without class names and rebuilt with IPoiInfoBean.CREATOR. The list
        // should therefore hold only objects whose writeToParcel writes exactly what that creator
        // reads. A subclass that appends fields, such as IFavoritePoiBean, would shift every
        // following read.
        frequentPois = in.createTypedArrayList(IPoiInfoBean.CREATOR);
        resultCode = in.readInt();
        // null in gives null out; the bundle is the last item, so nothing after it depends on its
        // length.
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

    public List<IPoiInfoBean> getFrequentPois() {
        return frequentPois;
    }

    public void setFrequentPois(List<IPoiInfoBean> frequentPois) {
        this.frequentPois = frequentPois;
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
