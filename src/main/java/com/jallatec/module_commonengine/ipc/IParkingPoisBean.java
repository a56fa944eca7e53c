/*
 * Carries a list of parking POIs, a result code and an extras Bundle across a Binder call. A
 * Parcel is read back by position, so writeToParcel and readFromParcel must handle the three
 * fields in the same order. The list is rebuilt element by element through
 * IParkingPoiInfoBean.CREATOR.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IParkingPoisBean implements Parcelable {
    public static final Parcelable.Creator<IParkingPoisBean> CREATOR = new ParkingPoisBeanCreator();
    private List<IParkingPoiInfoBean> parkingPois;
    private int resultCode;
    private Bundle extras;

    public IParkingPoisBean() {
    }

    public IParkingPoisBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so an existing instance can be refilled from a Parcel. A null list written by
     * writeTypedList comes back as null, not as an empty list.
     */
    public void readFromParcel(Parcel in) {
        parkingPois = in.createTypedArrayList(IParkingPoiInfoBean.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, or -1 for a null list, and then each element in
        // turn.
        dest.writeTypedList(parkingPois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<IParkingPoiInfoBean> getParkingPois() {
        return parkingPois;
    }

    public void setParkingPois(List<IParkingPoiInfoBean> parkingPois) {
        this.parkingPois = parkingPois;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
