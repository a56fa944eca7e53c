/*
 * Reports the map's mute state to a widget, along with a flag for whether a toast should be shown.
 * It declares MAP_MUTE (1) and MAP_UNMUTE (0) as int constants, while setMuteState stores any int
 * without checking it against them. Base data comes from an optional NaviBaseModel, with protocol
 * ID 6026 used when none is given. The object is parceled as base data, then the int state, then
 * the toast flag byte.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class MuteStateModel extends BaseWidgetModel{

    /**
     * key Map Mute
     */
    public static final int MAP_MUTE = 1;
    /**
     *  key Map unMute
     */
    public static final int MAP_UNMUTE = 0;

    /**
     * mute State
     */
    private int muteState;
    /**
     * is Show Toast
     */
    private boolean bShowToast;
    /**
     * Copies base data from the model; protocol ID 6026 is set only when the model is null, and
     * this constructor sets no map vendor.
     */
    public MuteStateModel(NaviBaseModel naviBaseModel) {
        super();
        copyBaseInfo(naviBaseModel);
        if(naviBaseModel == null){
            setProtocolID(6026);
        }
    }

    public int getMuteState() {
        return muteState;
    }

    public void setMuteState(int muteState) {
        this.muteState = muteState;
    }

    public boolean isShowToast() {
        return bShowToast;
    }

    public void setShowToast(boolean showToast) {
        bShowToast = showToast;
    }

    /**
     * Reads the int state before the flag byte, in the order writeToParcel uses; any nonzero byte
     * is true.
     */
    protected MuteStateModel(Parcel in) {
        super(in);
        muteState = in.readInt();
        bShowToast = in.readByte() != 0;
    }



    @Override
    public String toString() {
        return "MuteStateModel{" +
                "muteState=" + muteState +
                "bShowToast=" + bShowToast +
                ", {base=" + super.toString() + "}" +
                "; }";
    }

    public static final Parcelable.Creator<MuteStateModel>
            CREATOR = new Parcelable.Creator<MuteStateModel>() {
        @Override
        public MuteStateModel createFromParcel(Parcel in) {
            return new MuteStateModel(in);
        }

        @Override
        public MuteStateModel[] newArray(int size) {
            return new MuteStateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        // Base data goes first to match super(in) in the Parcel constructor.
        super.writeToParcel(parcel, i);
        parcel.writeInt(muteState);
        parcel.writeByte((byte) (bShowToast ? 1 : 0));

    }
}
