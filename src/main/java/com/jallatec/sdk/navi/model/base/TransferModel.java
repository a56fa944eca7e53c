/*
 * Single-field envelope for the INaviServer and INaviObserver binders; the sender wraps a model
 * with setNaviBaseModel, the receiver unwraps it with getNaviBaseModel, and toString prints the
 * wrapped model's own toString.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one protocol model across the INaviServer / INaviObserver binders. The model is written
 * with its concrete class, so a subclass arrives as itself with all its fields.
 */
public class TransferModel implements Parcelable {

    private NaviBaseModel naviBaseModel;

    public TransferModel() {
    }

    protected TransferModel(Parcel in) {
        // NaviBaseModel's class loader is used to find the concrete class named in the parcel, so
        // every model subclass must be loadable from it; a null model comes back as null.
        naviBaseModel = in.readParcelable(NaviBaseModel.class.getClassLoader());
    }

    public NaviBaseModel getNaviBaseModel() {
        return naviBaseModel;
    }

    public void setNaviBaseModel(NaviBaseModel naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }

    public static final Parcelable.Creator<TransferModel> CREATOR = new Parcelable.Creator<TransferModel>() {
        @Override
        public TransferModel createFromParcel(Parcel in) {
            return new TransferModel(in);
        }

        @Override
        public TransferModel[] newArray(int size) {
            return new TransferModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(naviBaseModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TransferModel{naviBaseModel=" + naviBaseModel + '}';
    }
}
