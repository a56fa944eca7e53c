/*
 * Envelope that lets any NaviBaseModel subclass cross a binder as a single Parcelable; the sender
 * wraps a model with setNaviBaseModel, and the receiver unwraps it with getNaviBaseModel and reads
 * its protocol ID to tell what it holds.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one protocol model across the IEASNaviServer / IEASNaviObserver binders. The model is written
 * with its concrete class, so a subclass arrives as itself with all its fields.
 */
public class EASTransferModel implements Parcelable {

    private NaviBaseModel naviBaseModel;

    public EASTransferModel() {
    }

    protected EASTransferModel(Parcel in) {
        // The class name written by writeParcelable picks the concrete CREATOR, so this loader
        // must be able to load every model class; a null model written by the sender reads back as
        // null.
        naviBaseModel = in.readParcelable(NaviBaseModel.class.getClassLoader());
    }

    public NaviBaseModel getNaviBaseModel() {
        return naviBaseModel;
    }

    public void setNaviBaseModel(NaviBaseModel naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }

    public static final Parcelable.Creator<EASTransferModel> CREATOR = new Parcelable.Creator<EASTransferModel>() {
        @Override
        public EASTransferModel createFromParcel(Parcel in) {
            return new EASTransferModel(in);
        }

        @Override
        public EASTransferModel[] newArray(int size) {
            return new EASTransferModel[size];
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
        return "EASTransferModel{naviBaseModel=" + naviBaseModel + '}';
    }
}
