/*
 * Holds widget configuration flags in a Parcelable model that extends NaviBaseModel: a function
 * type and three booleans. The no-argument constructor stamps protocol ID 6032. Callers fill the
 * fields through setters; setOpenDebugLog returns this for chaining. writeToParcel appends the
 * fields after the base data, and the Parcel constructor, reached through the package-private
 * creator, reads them back in the same order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class WidgetAppConfigModel extends NaviBaseModel {
    /**
     * Defaults to FUNCTION_EAS19, but nothing restricts it to the two constants, so any int passes
     * through the setter and the parcel.
     */
    private int functionType = FUNCTION_EAS19;
    public static final int FUNCTION_EAS19 = 0x1;
    public static final int FUNCTION_EAS20 = 0x2;
    private boolean bDimPresentationGuidingOneTunnel = false;
    private boolean bWidgetNeedShowCompass = false;
    private boolean isOpenDebugLog;
    public static final Parcelable.Creator<WidgetAppConfigModel> CREATOR = new WidgetAppConfigModelCreator();

    public WidgetAppConfigModel() {
        super();
        // Only the no-argument constructor sets this fixed ID; the Parcel constructor never calls
        // setProtocolID.
        setProtocolID(6032);
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }
    public boolean isDimPresentationGuidingOneTunnel() {
        return bDimPresentationGuidingOneTunnel;
    }

    public void setDimPresentationGuidingOneTunnel(boolean dim) {
        this.bDimPresentationGuidingOneTunnel = dim;
    }

    public boolean isWidgetNeedShowCompass() {
        return bWidgetNeedShowCompass;
    }

    public void setWidgetNeedShowCompass(boolean showCompass) {
        this.bWidgetNeedShowCompass = showCompass;
    }


    public boolean isOpenDebugLog() {
        return isOpenDebugLog;
    }

    public WidgetAppConfigModel setOpenDebugLog(boolean openDebugLog) {
        isOpenDebugLog = openDebugLog;
        return this;
    }

    @Override
    public String toString() {
        return "WidgetAppConfigModel{" +
                "functionType=" + functionType +
                "bDimPresentationGuidingOneTunnel=" + bDimPresentationGuidingOneTunnel +
                "bWidgetNeedShowCompass=" + bWidgetNeedShowCompass +
                "isOpenDebugLog=" + isOpenDebugLog +
                ", {base=" + super.toString() + "};" +
                " }";
    }

    /**
     * Parcelable 实现类
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(functionType);
        // Each boolean travels as one byte, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.bDimPresentationGuidingOneTunnel ? (byte)1:(byte)0);
        dest.writeByte(this.bWidgetNeedShowCompass ? (byte)1:(byte)0);
        dest.writeByte(this.isOpenDebugLog ? (byte)1:(byte)0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WidgetAppConfigModel(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel exactly: base data, one int, then three bytes.
        // Reordering either side shifts every later field.
        functionType = in.readInt();
        bDimPresentationGuidingOneTunnel = in.readByte() != 0x00;
        bWidgetNeedShowCompass = in.readByte() != 0x00;
        isOpenDebugLog = in.readByte() != 0x00;
    }
}
