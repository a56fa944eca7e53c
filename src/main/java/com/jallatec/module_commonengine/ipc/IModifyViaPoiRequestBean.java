/*
 * Carries a request to change one via point: an index, a POI object and a timeout. The layout has
 * no result code or extras. writeToParcel and readFromParcel share the order viaIndex, poi,
 * requestTimeout.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class IModifyViaPoiRequestBean implements Parcelable {
    /**
     * Must stay public, static and named CREATOR, because the framework finds it by name.
     */
    public static final Parcelable.Creator<IModifyViaPoiRequestBean> CREATOR = new ModifyViaPoiRequestBeanCreator();
    private int viaIndex;
    private IPoiInfoBean poi;
    private long requestTimeout;

    public IModifyViaPoiRequestBean() {
    }

    public IModifyViaPoiRequestBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        viaIndex = in.readInt();
        // Because the class name is stored with the object, a subclass such as IFavoritePoiBean is
        // rebuilt as that subclass. A null poi is rebuilt as null.
        poi = in.readParcelable(IPoiInfoBean.class.getClassLoader());
        // Read as an 8-byte long to match writeLong.
        requestTimeout = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viaIndex);
        // Passes flags on to the POI's own writeToParcel.
        dest.writeParcelable(poi, flags);
        dest.writeLong(requestTimeout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getViaIndex() {
        return viaIndex;
    }

    public void setViaIndex(int viaIndex) {
        this.viaIndex = viaIndex;
    }

    public IPoiInfoBean getPoi() {
        return poi;
    }

    public void setPoi(IPoiInfoBean poi) {
        this.poi = poi;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
