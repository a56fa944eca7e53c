/*
 * Parking POI type that adds no state to IPoiInfoImp. It declares its own CREATOR, and its Parcel
 * constructor defers entirely to the parent's read order.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.SimplePoi;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;

public class IParkingPoiInfoImp extends IPoiInfoImp implements SimplePoi {
    public static final Parcelable.Creator<IParkingPoiInfoImp> CREATOR = new IParkingPoiInfoImpCreator();

    public IParkingPoiInfoImp() {
    }

    protected IParkingPoiInfoImp(Parcel in) {
        super(in);
    }
}
