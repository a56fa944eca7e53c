/*
 * Parcelable protocol model carrying a single int page type, tagged with protocol id 30306. The
 * value follows the base model's fields in the parcel.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 当前页面跳转
 *
 */
public class PageJumpModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<PageJumpModel> CREATOR = new PageJumpModelCreator();

    /**
     * Stays -1 until setPageType is called, and that -1 is what gets marshalled for an unset
     * model.
     */
    private int pageType = -1;

    public PageJumpModel(){
        setProtocolID(30306);
    }

    protected PageJumpModel(Parcel in) {
        super(in);
        pageType = in.readInt();
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
