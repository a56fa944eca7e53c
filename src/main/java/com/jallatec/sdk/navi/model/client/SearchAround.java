/*
 * Builds and carries a search around a centre point: keywords, a centre LatLng, a radius and an
 * action. The public constructor stamps protocol ID 3202 and a timeout through the base class, and
 * setters fill the rest. writeToParcel flattens them after the base fields, and CREATOR restores
 * them in the same order.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Search around a centre point.
 */
public class SearchAround extends NaviBaseModel {

    /**
     * May be null; writeString and readString carry null through unchanged.
     */
    private String keywords;
    private LatLng centerLatLng;
    /**
     * An int with no unit or bound set here; it stays 0 unless setSearchRadius is called.
     */
    private int searchRadius;
    private int action;

    public SearchAround() {
        setProtocolID(3202);
        // Passes 10 * 1000 = 10000 to the base class for every search built this way; Parcel-built
        // copies instead keep the base fields read by super(in).
        setTimeout(10 * 1000);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected SearchAround(Parcel in) {
        super(in);
        keywords = in.readString();
        // Uses LatLng's class loader and gets null back when the sender left the centre unset.
        centerLatLng = in.readParcelable(LatLng.class.getClassLoader());
        searchRadius = in.readInt();
        action = in.readInt();
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public LatLng getCenterLatLng() {
        return centerLatLng;
    }

    /**
     * Stores the reference, so changing that LatLng before writing changes what is sent.
     */
    public void setCenterLatLng(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public int getSearchRadius() {
        return searchRadius;
    }

    public void setSearchRadius(int searchRadius) {
        this.searchRadius = searchRadius;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public static final Parcelable.Creator<SearchAround> CREATOR = new Parcelable.Creator<SearchAround>() {
        @Override
        public SearchAround createFromParcel(Parcel in) {
            return new SearchAround(in);
        }

        @Override
        public SearchAround[] newArray(int size) {
            return new SearchAround[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order string, LatLng, int, int must match the constructor; radius and action are both
        // ints and would swap silently if reordered.
        dest.writeString(keywords);
        dest.writeParcelable(centerLatLng, flags);
        dest.writeInt(searchRadius);
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SearchAround{" +
                "keywords='" + keywords + '\'' +
                ", centerLatLng=" + centerLatLng +
                ", searchRadius=" + searchRadius +
                ", action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
