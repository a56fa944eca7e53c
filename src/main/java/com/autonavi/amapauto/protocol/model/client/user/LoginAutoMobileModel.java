/*
 * Requests the account login information, tagged with protocol ID 30512. It adds no fields, so its
 * parcel form is exactly the base model's data.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 对外接口支持，登录Auto层的账号信息参数
 */
public class LoginAutoMobileModel extends ProtocolBaseModel {
    public LoginAutoMobileModel() {
        setProtocolID(30512);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the base state is written. This matches the Parcel constructor, which does nothing but
     * call super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<LoginAutoMobileModel> CREATOR = new Creator<LoginAutoMobileModel>() {
        @Override
        public LoginAutoMobileModel createFromParcel(Parcel source) {
            return new LoginAutoMobileModel(source);
        }

        @Override
        public LoginAutoMobileModel[] newArray(int size) {
            return new LoginAutoMobileModel[size];
        }
    };

    protected LoginAutoMobileModel(Parcel in) {
        super(in);
    }
}
