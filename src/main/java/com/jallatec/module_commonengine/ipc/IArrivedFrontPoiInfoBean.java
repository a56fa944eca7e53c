/*
 * Holds remainDistance and remainTime together with a result code and extras so they can be passed
 * across Binder. The fields are written and read in the fixed order remainDistance, remainTime,
 * resultCode, extras. The three leading values are bare ints with no tags, so a reader that
 * skipped one would put remainTime into remainDistance and shift everything after it.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IArrivedFrontPoiInfoBean implements Parcelable {
    public static final Parcelable.Creator<IArrivedFrontPoiInfoBean> CREATOR = new Parcelable.Creator<IArrivedFrontPoiInfoBean>() {
        @Override
        public IArrivedFrontPoiInfoBean createFromParcel(Parcel in) {
            return new IArrivedFrontPoiInfoBean(in);
        }

        @Override
        public IArrivedFrontPoiInfoBean[] newArray(int size) {
            return new IArrivedFrontPoiInfoBean[size];
        }
    };
    private int remainDistance;
    private int remainTime;
    private int resultCode;
    private Bundle extras;

    public IArrivedFrontPoiInfoBean() {
    }

    public IArrivedFrontPoiInfoBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * For example, writing 1200, 90, 0 and null extras produces the ints 1200, 90 and 0 followed
     * by the null-Bundle marker, and this method reads them back into the same fields.
     */
    public void readFromParcel(Parcel in) {
        remainDistance = in.readInt();
        remainTime = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(remainDistance);
        dest.writeInt(remainTime);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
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
