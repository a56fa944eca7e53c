/*
 * Carries a parking POI result across processes as a list of IParkingPoiInfoImp, a result code and
 * an extras Bundle. The sender fills fields through setters and writeToParcel writes them as list,
 * int, Bundle, and CREATOR reads them back through the protected constructor in that same order.
 * getParkingPois hands the list out typed as SimplePoi.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.SimplePoi;
import com.jallatec.navi.info.ParkingPoisInfo;

import java.util.ArrayList;
import java.util.List;

public class IParkingPoisImp implements Parcelable, ParkingPoisInfo {
    public static final Creator<IParkingPoisImp> CREATOR = new IParkingPoisImpCreator();

    private List<IParkingPoiInfoImp> parkingPois;
    private int resultCode;
    private Bundle extras;

    /**
     * Read order must mirror writeToParcel, or bytes get read as the wrong field; a null list
     * written there comes back as null.
     */
    protected IParkingPoisImp(Parcel parcel) {
        this.parkingPois = parcel.createTypedArrayList(IParkingPoiInfoImp.CREATOR);
        this.resultCode = parcel.readInt();
        this.extras = parcel.readBundle(Bundle.class.getClassLoader());
    }

    public IParkingPoisImp() {
    }

    public void setParkingPois(List<IParkingPoiInfoImp> parkingPois) {
        this.parkingPois = parkingPois;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public List<SimplePoi> getParkingPois() {
        // Builds a new SimplePoi-typed list, so adding or removing entries leaves parkingPois
        // alone while the POI objects stay shared; null stays null.
        if (null != this.parkingPois) {
            List<SimplePoi> simplePois = new ArrayList<>(this.parkingPois.size());
            simplePois.addAll(this.parkingPois);
            return simplePois;
        } else {
            return null;
        }
    }

    @Override
    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public Bundle getExtras() {
        return this.extras;
    }

    @Override
    public String toString() {
        return "IParkingPoisImp{" +
                "list=" + this.parkingPois +
                ", resultCode=" + this.resultCode +
                ", bundle=" + this.extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this sequence in step with the parcel constructor.
        parcel.writeTypedList(this.parkingPois);
        parcel.writeInt(this.resultCode);
        parcel.writeBundle(this.extras);
    }
}
