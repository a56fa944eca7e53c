/*
 * Adds no fields to BaseWidgetModel and serves as a distinct Parcelable type. Its contents are
 * only the base info copied from a NaviBaseModel, or protocol ID 5002 when none is given, and its
 * parcel methods delegate entirely to the superclass.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class WidgetRefreshModel extends BaseWidgetModel {
    public WidgetRefreshModel(NaviBaseModel baseInfo) {
        super();
        this.copyBaseInfo(baseInfo);
        if(baseInfo == null) {
            setProtocolID(5002);//无基础信息时使用自身协议号
        }
    }

    @Override
    public String toString() {
        return "WidgetRefreshModel{" +
                ", {base=" + super.toString() + "};" +
                " }";
    }

    /**
     * Parcelable 实现类
     */
    public static final Parcelable.Creator<WidgetRefreshModel> CREATOR = new WidgetRefreshModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WidgetRefreshModel(Parcel in) {
        super(in);
    }
}
