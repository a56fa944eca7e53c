/*
 * Carries one widgetLine int in a BaseWidgetModel. It is built either from a NaviBaseModel whose
 * base info it copies or, when given null, under protocol ID 6028. writeToParcel appends
 * widgetLine after the base fields, and the Parcel constructor reads it back in that order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class WidgetOptionsModle extends BaseWidgetModel {
    /**
     * No range check: any int, including zero or a negative value, is stored and parcelled as is.
     */
    private int widgetLine;
    public WidgetOptionsModle(NaviBaseModel baseInfo) {
        super();
        this.copyBaseInfo(baseInfo);
        if (baseInfo == null) {
            setProtocolID(6028);//无基础信息时使用自身协议号
        }
    }

    public int getWidgetLine() {
        return widgetLine;
    }

    public WidgetOptionsModle setWidgetLine(int widgetLine) {
        this.widgetLine = widgetLine;
        return this;
    }

    @Override
    public String toString() {
        return "WidgetOptionsModle{" +
                "widgetLine=" + widgetLine +
                ", {base=" + super.toString() + "};" +
                " }";
    }

    /**
     * Parcelable 实现类
     */
    public static final Parcelable.Creator<WidgetOptionsModle> CREATOR = new WidgetOptionsModleCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(widgetLine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WidgetOptionsModle(Parcel in) {
        super(in);
        widgetLine = in.readInt();
    }
}
