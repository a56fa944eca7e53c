/*
 * Carries a turn icon in up to three forms for a map vendor: a Bitmap with deprecated accessors,
 * an integer icon id, and an SVG string. It is tagged with protocol ID 5004 when built without a
 * request model. Parcelling writes the base part, then the bitmap, id and SVG in that order, and
 * release() frees the bitmap's pixels.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * 转向icon model
 *
 * */
public class TBTIconModel extends BaseWidgetModel {
    private Bitmap tbtIcon;
    private int tbtIconId;
    private String tbtSvg;

    /**
     * Passes a null request model on, so instances built this way always get protocol ID 5004.
     */
    public TBTIconModel(int mapVendor) {
        this(mapVendor, null);
    }

    public TBTIconModel(int mapVendor, NaviBaseModel orgReqestModel) {
        copyBaseInfo(orgReqestModel);
        // Called after copyBaseInfo, so the given vendor is set last.
        setMapVendor(mapVendor);
        if (orgReqestModel == null) {
            setProtocolID(5004);
        }
    }

    public String getTbtSvg() {
        return tbtSvg;
    }

    public TBTIconModel setTbtSvg(String tbtSvg) {
        this.tbtSvg = tbtSvg;
        return this;
    }

    @Deprecated
    public Bitmap getTbtIcon() {
        return tbtIcon;
    }

    @Deprecated
    public TBTIconModel setTbtIcon(Bitmap tbtIcon) {
        this.tbtIcon = tbtIcon;
        return this;
    }

    public int getTbtIconId() {
        return tbtIconId;
    }

    public TBTIconModel setTbtIconId(int tbtIconId) {
        this.tbtIconId = tbtIconId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Bitmap is written as a Parcelable and carries its pixel data into the parcel, so a
        // large icon makes a large parcel; null is allowed.
        dest.writeParcelable(this.tbtIcon, flags);
        dest.writeInt(this.tbtIconId);
        dest.writeString(this.tbtSvg);
    }

    @Override
    public String toString() {
        // Prints the bitmap's byte count, or "null", instead of the bitmap object itself.
        return "TBTIconModel{" +
                "tbtIcon=" + (null == tbtIcon ? "null" : "bytecount:" + tbtIcon.getByteCount()) +
                ", tbtSvg='" + tbtSvg + '\'' +
                ", tbtIconId=" + tbtIconId +
                ", {base=" + super.toString() + "}; " +
                '}';
    }

    protected TBTIconModel(Parcel in) {
        super(in);
        this.tbtIcon = in.readParcelable(Bitmap.class.getClassLoader());
        this.tbtIconId = in.readInt();
        this.tbtSvg = in.readString();
    }

    @Override
    public void release() {
        super.release();
        // The isRecycled check keeps repeated release() calls from recycling twice. The field
        // still holds the Bitmap afterwards, but its pixels are gone, so it must not be drawn.
        if (this.tbtIcon != null && !this.tbtIcon.isRecycled()) {
            this.tbtIcon.recycle();
        }
    }

    public static final Parcelable.Creator<TBTIconModel> CREATOR = new TBTIconModelCreator();

}
