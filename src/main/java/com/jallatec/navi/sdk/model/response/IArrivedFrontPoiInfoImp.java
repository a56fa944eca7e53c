/*
 * Parcelable RouteRemainInfo that returns the remaining distance and remaining time together with
 * a result code and extras. The layout is three ints followed by a bundle, written and read in the
 * same order by writeToParcel and the protected constructor used through CREATOR. The no-arg
 * constructor leaves every int at zero and extras null, so an unset instance reports zero distance
 * and zero time.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.RouteRemainInfo;

public class IArrivedFrontPoiInfoImp implements Parcelable, RouteRemainInfo {
    public static final Parcelable.Creator<IArrivedFrontPoiInfoImp> CREATOR = new ArrivedFrontPoiInfoCreator();
    private int remainDistance;
    private int remainTime;
    private int resultCode;
    private Bundle extras;

    public IArrivedFrontPoiInfoImp() {
    }

    protected IArrivedFrontPoiInfoImp(Parcel in) {
        remainDistance = in.readInt();
        remainTime = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints precede the bundle in the order remaining distance, remaining time,
        // result code, and only their position tells them apart.
        dest.writeInt(remainDistance);
        dest.writeInt(remainTime);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    @Override
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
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
