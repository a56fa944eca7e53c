/*
 * A parking-result point of interest that reuses every field and the whole parcel layout of
 * IPoiInfoBean, adding no state of its own.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class IParkingPoiInfoBean extends IPoiInfoBean {
    public static final Parcelable.Creator<IParkingPoiInfoBean> CREATOR = new ParkingPoiInfoBeanCreator();

    public IParkingPoiInfoBean() {
    }

    public IParkingPoiInfoBean(Parcel in) {
        super(in);
    }
}
