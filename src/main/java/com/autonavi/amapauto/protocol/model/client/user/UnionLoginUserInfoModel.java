/*
 * Carries a user's login and account-binding details under protocol ID 30506 and moves them across
 * processes as a Parcelable. The constructor fills six values: the source app and its display
 * name, a login status int and three account strings. The device fields, account id, name, avatar,
 * request time, binding id and binding ack are set later through setters and stay null or 0 until
 * then. writeToParcel writes the base data, then all fourteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class UnionLoginUserInfoModel extends ProtocolBaseModel {
    public UnionLoginUserInfoModel(String sourceApp, String sourceAppName, int status, String accessToken, String autoAccount, String sourceAccount) {
        setProtocolID(30506);

        mSourceApp = sourceApp;
        mSourceAppName = sourceAppName;
        // Parameter names differ from the fields: status fills mAccoundLoginStatus, accessToken
        // fills mSourceAccountToken and autoAccount fills mSourceAutoAccount.
        mAccoundLoginStatus = status;
        mSourceAccountToken = accessToken;
        mSourceAutoAccount = autoAccount;
        mSourceAccount = sourceAccount;
    }

    public String getSourceApp() {
        return mSourceApp;
    }

    public void setSourceApp(String sourceApp) {
        mSourceApp = sourceApp;
    }

    public String getSourceAppName() {
        return mSourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        mSourceAppName = sourceAppName;
    }

    public int getAccoundLoginStatus() {
        return mAccoundLoginStatus;
    }

    public void setAccoundLoginStatus(int accoundLoginStatus) {
        mAccoundLoginStatus = accoundLoginStatus;
    }

    public String getSourceAccountToken() {
        return mSourceAccountToken;
    }

    public void setSourceAccountToken(String sourceAccountToken) {
        mSourceAccountToken = sourceAccountToken;
    }

    public String getSourceAutoAccount() {
        return mSourceAutoAccount;
    }

    public void setSourceAutoAccount(String sourceAutoAccount) {
        mSourceAutoAccount = sourceAutoAccount;
    }

    public String getSourceAccount() {
        return mSourceAccount;
    }

    public void setSourceAccount(String sourceAccount) {
        mSourceAccount = sourceAccount;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceNo() {
        return mDeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        mDeviceNo = deviceNo;
    }

    public String getSourceAccountId() {
        return mSourceAccountId;
    }

    public void setSourceAccountId(String sourceAccountId) {
        mSourceAccountId = sourceAccountId;
    }

    public String getSourceAccountName() {
        return mSourceAccountName;
    }

    public void setSourceAccountName(String sourceAccountName) {
        mSourceAccountName = sourceAccountName;
    }

    public String getSourceAccountAvatar() {
        return mSourceAccountAvatar;
    }

    public void setSourceAccountAvatar(String sourceAccountAvatar) {
        mSourceAccountAvatar = sourceAccountAvatar;
    }

    public String getUserRequestTime() {
        return mUserRequestTime;
    }

    public void setUserRequestTime(String userRequestTime) {
        mUserRequestTime = userRequestTime;
    }

    public String getBindingId() {
        return mBindingId;
    }

    public void setBindingId(String bindingId) {
        mBindingId = bindingId;
    }

    public int getBingingAck() {
        return mBingingAck;
    }

    public void setBingingAck(int bingingAck) {
        mBingingAck = bingingAck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The base model goes first since the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, flags);

        dest.writeString(mSourceApp);
        dest.writeString(mSourceAppName);
        // The two ints sit at positions three and fourteen among strings. Moving either on only
        // one side makes readInt and readString consume each other's bytes and corrupts every
        // field after it.
        dest.writeInt(mAccoundLoginStatus);
        dest.writeString(mSourceAccountToken);
        dest.writeString(mSourceAutoAccount);
        dest.writeString(mSourceAccount);
        dest.writeString(mDeviceId);
        dest.writeString(mDeviceNo);
        dest.writeString(mSourceAccountId);
        dest.writeString(mSourceAccountName);
        dest.writeString(mSourceAccountAvatar);
        dest.writeString(mUserRequestTime);
        dest.writeString(mBindingId);
        dest.writeInt(mBingingAck);
    }

    /**
     * Reads the fourteen fields in the same sequence writeToParcel uses. A field appended to the
     * writer must be appended here too, at the same place.
     */
    protected UnionLoginUserInfoModel(android.os.Parcel in) {
        super(in);

        mSourceApp = in.readString();
        mSourceAppName = in.readString();
        mAccoundLoginStatus = in.readInt();
        mSourceAccountToken = in.readString();
        mSourceAutoAccount = in.readString();
        mSourceAccount = in.readString();
        mDeviceId = in.readString();
        mDeviceNo = in.readString();
        mSourceAccountId = in.readString();
        mSourceAccountName = in.readString();
        mSourceAccountAvatar = in.readString();
        mUserRequestTime = in.readString();
        mBindingId = in.readString();
        mBingingAck = in.readInt();
    }

    public static final Parcelable.Creator<UnionLoginUserInfoModel> CREATOR = new Parcelable.Creator<UnionLoginUserInfoModel>() {
        @Override
        public UnionLoginUserInfoModel createFromParcel(android.os.Parcel source) {
            return new UnionLoginUserInfoModel(source);
        }

        @Override
        public UnionLoginUserInfoModel[] newArray(int size) {
            return new UnionLoginUserInfoModel[size];
        }
    };

    // 来源APP
    private String mSourceApp;

    // 来源APP应用名
    private String mSourceAppName;

    // 账号登录状态
    private int mAccoundLoginStatus;

    private String mSourceAccountToken;

    private String mSourceAutoAccount;

    private String mSourceAccount;

    /**
     * Like every field from here through mBingingAck, only a setter fills this, so a model built
     * by the public constructor parcels it as null, or 0 for the int.
     */
    private String mDeviceId;

    private String mDeviceNo;

    // 用户UID（登录用户）
    private String mSourceAccountId;

    // 昵称
    private String mSourceAccountName;

    // 头像
    private String mSourceAccountAvatar;

    /**
     * Held as text, not a number; nothing here parses or checks its format.
     */
    private String mUserRequestTime;

    private String mBindingId;

    // 地图响应绑定状态
    private int mBingingAck;
}
