/*
 * Parcelable envelope for one NaviBaseModel subtype. writeToParcel stores the model with
 * writeParcelable, and the Parcel constructor reads it back through CREATOR. The receiving process
 * must be able to load the model's class through the NaviBaseModel class loader to rebuild it.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Carries one protocol model across the ISDKService / ISDKServiceCallback binders (the widget
 * app's inner SDK). The model is written with its concrete class.
 */
public class TransferModel2<T extends NaviBaseModel> implements Parcelable {

    private T naviBaseModel;

    public TransferModel2() {
    }

    @SuppressWarnings("unchecked")
    protected TransferModel2(Parcel in) {
        // The cast to T is checked only against NaviBaseModel at runtime, so a wrong subtype shows
        // up only where the result of getNaviBaseModel is used as T.
        naviBaseModel = (T) in.readParcelable(NaviBaseModel.class.getClassLoader());
    }

    public T getNaviBaseModel() {
        return naviBaseModel;
    }

    public void setNaviBaseModel(T naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }

    public static final Parcelable.Creator<TransferModel2> CREATOR = new Parcelable.Creator<TransferModel2>() {
        @Override
        public TransferModel2 createFromParcel(Parcel in) {
            return new TransferModel2(in);
        }

        @Override
        public TransferModel2[] newArray(int size) {
            return new TransferModel2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null model is written as null and read back as null.
        dest.writeParcelable(naviBaseModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TransferModel2{naviBaseModel=" + naviBaseModel + '}';
    }
}
