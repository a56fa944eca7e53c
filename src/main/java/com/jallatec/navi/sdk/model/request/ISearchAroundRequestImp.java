/*
 * Carries a nearby-search request across processes as a Parcelable and exposes it through
 * AroundSearchParam. The request holds a keyword, a centre point, a POI type, a radius, a timeout
 * and extras. The wire order is keyword, radius, location, poiType, timeout, extras, which differs
 * from field declaration order. The parcel constructor and writeToParcel both follow it. CREATOR
 * delegates to SearchAroundRequestImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.sdk.model.common.ILatLngImp;
import com.jallatec.navi.sdk.model.common.IPoiTypeImp;

public class ISearchAroundRequestImp implements Parcelable, AroundSearchParam {
    private String keyword;
    private ILatLngImp location;
    private IPoiTypeImp poiType;
    private int radius;
    private long requestTimeout;
    private Bundle extras;

    public ISearchAroundRequestImp() {
    }

    /**
     * radius is read second, right after keyword, because writeToParcel writes it there; reading
     * location first would misalign the stream.
     */
    protected ISearchAroundRequestImp(Parcel in) {
        keyword = in.readString();
        radius = in.readInt();
        // Both nested parcelables keep null: writeParcelable records null, and readParcelable
        // returns it.
        location = in.readParcelable(ILatLngImp.class.getClassLoader());
        poiType = in.readParcelable(IPoiTypeImp.class.getClassLoader());
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeInt(radius);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(poiType, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name, so the name and static modifier are required.
     */
    public static final Parcelable.Creator<ISearchAroundRequestImp> CREATOR
            = new SearchAroundRequestImpCreator();

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getRadius() {
        return radius;
    }

    /**
     * The ILatLngImp is returned directly as a GeoPoint2, so ILatLngImp must implement that type
     * for this to compile.
     */
    @Override
    public GeoPoint2 getCenter() {
        return location;
    }

    @Override
    public PoiType2 getPoiType() {
        return poiType;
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
