/*
 * Parcelable CommuteInfo combining a nested traffic-condition object, a nested coordinate, a
 * commute type, a result code and extras. The two nested values go through writeParcelable and
 * readParcelable, each with its own class loader, so either may be null on both sides. The two
 * ints and the bundle follow them in a fixed order.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.CommuteInfo;
import com.jallatec.navi.sdk.model.common.ILatLngImp;

public class ICommuteInfoImp implements Parcelable, CommuteInfo {
    public static final Parcelable.Creator<ICommuteInfoImp> CREATOR = new CommuteInfoCreator();
    private ITrafficConditionInfoImp trafficCondition;
    private ILatLngImp latLng;
    private int commuteType;
    private int resultCode;
    private Bundle extras;

    public ICommuteInfoImp() {
    }

    protected ICommuteInfoImp(Parcel in) {
        // The traffic condition is read before the coordinate, mirroring writeToParcel; each
        // nested object's layout is embedded inline, so its size determines where latLng starts.
        trafficCondition = in.readParcelable(ITrafficConditionInfoImp.class.getClassLoader());
        latLng = in.readParcelable(ILatLngImp.class.getClassLoader());
        commuteType = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded to the nested writes so they share this object's write context.
        dest.writeParcelable(trafficCondition, flags);
        dest.writeParcelable(latLng, flags);
        dest.writeInt(commuteType);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ITrafficConditionInfoImp getTrafficCondition() {
        return trafficCondition;
    }

    public void setTrafficCondition(ITrafficConditionInfoImp trafficCondition) {
        this.trafficCondition = trafficCondition;
    }

    public ILatLngImp getLatLng() {
        return latLng;
    }

    public void setLatLng(ILatLngImp latLng) {
        this.latLng = latLng;
    }

    @Override
    public int getCommuteType() {
        return commuteType;
    }

    public void setCommuteType(int commuteType) {
        this.commuteType = commuteType;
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
