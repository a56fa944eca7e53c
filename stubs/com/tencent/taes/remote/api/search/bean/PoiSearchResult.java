// Stand-in for the Tencent TAES SDK POI search result bean (outside code, no registry serves it).
package com.tencent.taes.remote.api.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiSearchResult implements Parcelable {
    public String result;

    public PoiSearchResult() {
    }

    protected PoiSearchResult(Parcel in) {
        result = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiSearchResult> CREATOR = new Creator<PoiSearchResult>() {
        @Override
        public PoiSearchResult createFromParcel(Parcel in) {
            return new PoiSearchResult(in);
        }

        @Override
        public PoiSearchResult[] newArray(int size) {
            return new PoiSearchResult[size];
        }
    };
}
