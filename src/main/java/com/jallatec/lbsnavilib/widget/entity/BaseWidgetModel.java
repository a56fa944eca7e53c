/*
 * Adds a widget mode integer to the navigation base model and serves as the parent of the widget
 * models in this package. Its own field is written right after the base fields, so subclasses that
 * call super first place their fields after widgetMode in the Parcel.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class BaseWidgetModel extends NaviBaseModel {

    private int widgetMode;

    public int getWidgetMode() {
        return widgetMode;
    }

    public BaseWidgetModel setWidgetMode(int widgetMode) {
        this.widgetMode = widgetMode;
        return this;
    }

    public static final Parcelable.Creator<BaseWidgetModel> CREATOR = new BaseWidgetModelCreator();

    @Override
    public String toString() {
        return "BaseWidgetModel{" +
                "widgetMode=" + widgetMode +
                ", {base=" + super.toString() +
                "}; }";
    }

    public void release(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(widgetMode);
    }

    public BaseWidgetModel() {
    }

    /**
     * Reads widgetMode immediately after the base fields, matching the write order in
     * writeToParcel.
     */
    protected BaseWidgetModel(Parcel in) {
        super(in);
        widgetMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
