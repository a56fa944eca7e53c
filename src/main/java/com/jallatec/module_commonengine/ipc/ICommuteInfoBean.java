/*
 * Combines a traffic condition, a coordinate, a commute type, a result code and extras into one
 * Parcelable. The two nested beans are written with writeParcelable, which records each one's
 * class name ahead of its fields, and are read back with readParcelable. Either nested bean may be
 * null and comes back as null. writeToParcel and readFromParcel share the order trafficCondition,
 * latLng, commuteType, resultCode, extras, which must stay identical in both.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ICommuteInfoBean implements Parcelable {
    public static final Parcelable.Creator<ICommuteInfoBean> CREATOR = new Parcelable.Creator<ICommuteInfoBean>() {
        @Override
        public ICommuteInfoBean createFromParcel(Parcel in) {
            return new ICommuteInfoBean(in);
        }

        @Override
        public ICommuteInfoBean[] newArray(int size) {
            return new ICommuteInfoBean[size];
        }
    };
    private ITrafficConditionInfoBean trafficCondition;
    private ILatLngBean latLng;
    private int commuteType;
    private int resultCode;
    private Bundle extras;

    public ICommuteInfoBean() {
    }

    public ICommuteInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Each nested bean is loaded with its own class's loader so that readParcelable can find
        // that app-defined class and its CREATOR by the recorded name.
        trafficCondition = in.readParcelable(ITrafficConditionInfoBean.class.getClassLoader());
        latLng = in.readParcelable(ILatLngBean.class.getClassLoader());
        commuteType = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on to the nested beans, so any flag the caller gives reaches their
        // writeToParcel as well.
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

    public ITrafficConditionInfoBean getTrafficCondition() {
        return trafficCondition;
    }

    public void setTrafficCondition(ITrafficConditionInfoBean trafficCondition) {
        this.trafficCondition = trafficCondition;
    }

    public ILatLngBean getLatLng() {
        return latLng;
    }

    public void setLatLng(ILatLngBean latLng) {
        this.latLng = latLng;
    }

    public int getCommuteType() {
        return commuteType;
    }

    public void setCommuteType(int commuteType) {
        this.commuteType = commuteType;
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
