/*
 * Extends the POI parcel with one int tag for search results. The tag is appended after all parent
 * fields in both writeToParcel and the Parcel constructor, so super must run first on each side.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.SearchPoi2;

public class ISearchPoiImp extends IPoiInfoImp implements SearchPoi2 {
    public static final Parcelable.Creator<ISearchPoiImp> CREATOR = new ISearchPoiImpCreator();
    private int searchPoiTag;

    public ISearchPoiImp() {
    }

    protected ISearchPoiImp(Parcel in) {
        super(in);
        searchPoiTag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(searchPoiTag);
    }

    @Override
    public int getSearchPoiTag() {
        return searchPoiTag;
    }

    public void setSearchPoiTag(int searchPoiTag) {
        this.searchPoiTag = searchPoiTag;
    }
}
