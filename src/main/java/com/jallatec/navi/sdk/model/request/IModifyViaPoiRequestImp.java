/*
 * Carries a via-point modification (an index plus a POI) across processes as a Parcelable and
 * exposes it through ViaParam. Serialization is symmetric: writeToParcel emits int, parcelable,
 * long, bundle, and the parcel constructor consumes them in that order. CREATOR delegates
 * construction to ModifyViaPoiRequestImpCreator.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.ViaParam;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

public class IModifyViaPoiRequestImp implements Parcelable, ViaParam {
    private int index;
    private IPoiInfoImp poi;
    private long requestTimeout;
    private Bundle extras;

    public IModifyViaPoiRequestImp() {
    }

    /**
     * Must mirror writeToParcel exactly; inserting a field on one side only corrupts every read
     * after it.
     */
    protected IModifyViaPoiRequestImp(Parcel in) {
        index = in.readInt();
        // Null is preserved: writeParcelable marks a null poi, and readParcelable returns null for
        // it.
        poi = in.readParcelable(IPoiInfoImp.class.getClassLoader());
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(poi, flags);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this field reflectively by name when unmarshalling.
     */
    public static final Parcelable.Creator<IModifyViaPoiRequestImp> CREATOR
            = new ModifyViaPoiRequestImpCreator();

    @Override
    public int getViaIndex() {
        return index;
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
