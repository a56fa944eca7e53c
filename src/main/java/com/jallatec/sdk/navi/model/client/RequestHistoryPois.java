/*
 * Builds and carries a history-destination request. The public constructor stamps protocol ID 3415
 * and keeps the field defaults of a cap of 10 and a 0 filter. writeToParcel sends the int cap and
 * then the long filter after the base fields, and CREATOR reads them back in that order.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the history destinations, at most maxCount of them.
 */
public class RequestHistoryPois extends NaviBaseModel {

    /**
     * 10 holds only for instances from the public constructor; the Parcel constructor overwrites
     * it with the sent value.
     */
    private int maxCount = 10;
    /**
     * With no setter in this class, a client-built request always sends 0; its bits are not
     * interpreted here.
     */
    private long poiTypeFilter;

    public RequestHistoryPois() {
        setProtocolID(3415);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected RequestHistoryPois(Parcel in) {
        super(in);
        maxCount = in.readInt();
        // readLong pairs with writeLong; reading an int would take only half the filter.
        poiTypeFilter = in.readLong();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public long getPoiTypeFilter() {
        return poiTypeFilter;
    }

    public static final Parcelable.Creator<RequestHistoryPois> CREATOR = new Parcelable.Creator<RequestHistoryPois>() {
        @Override
        public RequestHistoryPois createFromParcel(Parcel in) {
            return new RequestHistoryPois(in);
        }

        @Override
        public RequestHistoryPois[] newArray(int size) {
            return new RequestHistoryPois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int cap goes before the long filter, the order the constructor reads them in.
        dest.writeInt(maxCount);
        dest.writeLong(poiTypeFilter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RequestHistoryPois{" +
                "maxCount=" + maxCount +
                ", poiTypeFilter=" + poiTypeFilter +
                "{base=" + super.toString() + "}; }";
    }
}
