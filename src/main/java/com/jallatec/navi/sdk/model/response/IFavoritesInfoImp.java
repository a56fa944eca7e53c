/*
 * Parcelable FavoritePoisInfo carrying a list of favorite POIs, a result code and extras. The list
 * is written as a typed list and rebuilt with IFavoritePoiImp.CREATOR, so each element carries the
 * parent POI fields plus its favorite type.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.sdk.model.common.IFavoritePoiImp;

import java.util.ArrayList;
import java.util.List;

public class IFavoritesInfoImp implements Parcelable, FavoritePoisInfo {
    public static final Parcelable.Creator<IFavoritesInfoImp> CREATOR = new FavoritesInfoCreator();
    private List<IFavoritePoiImp> favoritePois;
    private int resultCode;
    private Bundle extras;

    public IFavoritesInfoImp() {
    }

    protected IFavoritesInfoImp(Parcel in) {
        // A null list on the writer's side is read back as null, not as an empty list.
        favoritePois = in.createTypedArrayList(IFavoritePoiImp.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(favoritePois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<FavoritePoi> getFavoritePois() {
        // Returns a copy typed as the FavoritePoi interface; null stays null, and edits to the
        // returned list do not reach the stored one, though the elements are shared.
        return favoritePois == null ? null : new ArrayList<FavoritePoi>(favoritePois);
    }

    public void setFavoritePois(List<IFavoritePoiImp> favoritePois) {
        this.favoritePois = favoritePois;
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
