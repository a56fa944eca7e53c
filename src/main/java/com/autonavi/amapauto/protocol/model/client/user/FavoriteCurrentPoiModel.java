/*
 * Reports the result of favoriting the current location under protocol ID 30004. The no-argument
 * constructor leaves the result code at 0, which the field comment reads as success, until
 * setIsFavoriteSuccess changes it. Parceling appends the code after the base data.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 收藏导航的详细信息，定位点为收藏对象
 */
public class FavoriteCurrentPoiModel extends ProtocolBaseModel {

    /**
     * An int field defaults to 0, so a freshly made model already signals success. Set it to 1
     * explicitly to report a failure.
     */
    public FavoriteCurrentPoiModel() {
        setProtocolID(30004);
    }

    private int isFavoriteSuccess;//0表示操作成功，1表示操作失败

    public int getIsFavoriteSuccess() {
        return isFavoriteSuccess;
    }

    public void setIsFavoriteSuccess(int isFavoriteSuccess) {
        this.isFavoriteSuccess = isFavoriteSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isFavoriteSuccess);
    }

    protected FavoriteCurrentPoiModel(Parcel in) {
        super(in);
        this.isFavoriteSuccess = in.readInt();
    }

    public static final Creator<FavoriteCurrentPoiModel> CREATOR = new Creator<FavoriteCurrentPoiModel>() {
        @Override
        public FavoriteCurrentPoiModel createFromParcel(Parcel source) {
            return new FavoriteCurrentPoiModel(source);
        }

        @Override
        public FavoriteCurrentPoiModel[] newArray(int size) {
            return new FavoriteCurrentPoiModel[size];
        }
    };
}
