/*
 * Parcelable protocol model that carries a single int camera state. The public constructor tags it
 * with protocol id 30434, and the state is appended to the parcel after the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 摄像头状态通知
 *
 */
@SuppressLint("ParcelCreator")
public class CameraStatusNotifyModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<CameraStatusNotifyModel> CREATOR = new CameraStatusNotifyModelCreator();

    /**
     * 摄像头状态
     */
    private int cameraState = -1;

    public CameraStatusNotifyModel(){
        setProtocolID(30434);
    }

    /**
     * Must read after super(in) so the int comes from the position writeToParcel used. If the
     * sender never set the state, -1 is written and read back.
     */
    protected CameraStatusNotifyModel(Parcel in) {
        super(in);
        cameraState = in.readInt();
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(cameraState);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
