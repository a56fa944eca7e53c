/*
 * Parcelable protocol model carrying one int broadcast type, tagged with protocol id 30011. The
 * int is written after the base model's fields and read back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ReportNaviModel extends ProtocolBaseModel {


    /**
     * Defaults to 0, so a model sent without a call to setNaviBroadcastType carries 0.
     */
    private int naviBroadcastType = 0;


    public static final Parcelable.Creator<ReportNaviModel> CREATOR = new ReportNaviModelCreator();


    public ReportNaviModel(){setProtocolID(30011);}

    protected ReportNaviModel(Parcel in) {
        super(in);

        naviBroadcastType = in.readInt();
    }


    public int getNaviBroadcastType() {
        return naviBroadcastType;
    }

    public void setNaviBroadcastType(int naviBroadcastType) {
        this.naviBroadcastType = naviBroadcastType;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(naviBroadcastType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
