/*
 * Carries the parameters of an edit-favorite request across process boundaries as a Parcelable and
 * exposes them through EditFavoriteParam getters. writeToParcel and the protected parcel
 * constructor must handle the five fields in the same order. CREATOR, backed by
 * EditFavoriteRequestImpCreator, is how Android finds that constructor when unmarshalling.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

public class IEditFavoriteRequestImp implements Parcelable,EditFavoriteParam {
    private int editType;
    private int favoriteIndex;
    private IPoiInfoImp poi;
    private long requestTimeout;
    private Bundle extras;

    public IEditFavoriteRequestImp() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, parcelable, long, bundle. Any
     * reordering on one side alone would shift every later field.
     */
    protected IEditFavoriteRequestImp(Parcel in) {
        editType = in.readInt();
        favoriteIndex = in.readInt();
        // writeParcelable stores the class name first, so a null poi round-trips as null.
        poi = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(editType);
        dest.writeInt(favoriteIndex);
        dest.writeParcelable(poi, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name, so it must stay public static and be named
     * CREATOR.
     */
    public static final Parcelable.Creator<IEditFavoriteRequestImp> CREATOR
            = new EditFavoriteRequestImpCreator();

    @Override
    public int getOperation() {
        return editType;
    }

    @Override
    public int getFavoriteCount() {
        return favoriteIndex;
    }

    @Override
    public Poi getPoi() {
        return poi;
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
