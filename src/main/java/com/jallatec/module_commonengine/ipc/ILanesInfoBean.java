/*
 * Returns the current lane list together with an enabled flag, a result code and extras.
 * writeToParcel and readFromParcel keep the order list, flag, code, bundle.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ILanesInfoBean implements Parcelable {
    public static final Parcelable.Creator<ILanesInfoBean> CREATOR = new Parcelable.Creator<ILanesInfoBean>() {
        @Override
        public ILanesInfoBean createFromParcel(Parcel in) {
            return new ILanesInfoBean(in);
        }

        @Override
        public ILanesInfoBean[] newArray(int size) {
            return new ILanesInfoBean[size];
        }
    };
    private List<ILaneModelBean> lanes;
    private boolean lanesEnable;
    private int resultCode;
    private Bundle extras;

    public ILanesInfoBean() {
    }

    public ILanesInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Each lane is rebuilt through ILaneModelBean.CREATOR. A null list comes back as null, and
        // an empty list comes back as an empty ArrayList.
        lanes = in.createTypedArrayList(ILaneModelBean.CREATOR);
        // The flag travels as a single byte, and any nonzero byte counts as true. For example, a
        // written 1 reads back as true.
        lanesEnable = in.readByte() != 0;
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lanes);
        // Encodes true as 1 and false as 0; this must pair with readByte in readFromParcel, not
        // with readInt or readBoolean.
        dest.writeByte((byte) (lanesEnable ? 1 : 0));
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ILaneModelBean> getLanes() {
        return lanes;
    }

    public void setLanes(List<ILaneModelBean> lanes) {
        this.lanes = lanes;
    }

    public boolean isLanesEnable() {
        return lanesEnable;
    }

    public void setLanesEnable(boolean lanesEnable) {
        this.lanesEnable = lanesEnable;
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
