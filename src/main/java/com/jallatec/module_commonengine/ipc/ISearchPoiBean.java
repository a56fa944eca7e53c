/*
 * A POI returned by a search, carrying exactly the fields and parcel layout of IPoiInfoBean. It
 * adds only its own CREATOR, so typed lists rebuilt through it produce ISearchPoiBean instances.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ISearchPoiBean extends IPoiInfoBean {
    public static final Parcelable.Creator<ISearchPoiBean> CREATOR = new Parcelable.Creator<ISearchPoiBean>() {
        @Override
        public ISearchPoiBean createFromParcel(Parcel in) {
            return new ISearchPoiBean(in);
        }

        @Override
        public ISearchPoiBean[] newArray(int size) {
            return new ISearchPoiBean[size];
        }
    };

    public ISearchPoiBean() {
    }

    public ISearchPoiBean(Parcel in) {
        super(in);
    }
}
