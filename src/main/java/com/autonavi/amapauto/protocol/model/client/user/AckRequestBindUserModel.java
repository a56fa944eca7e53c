/*
 * Carries the answer to a request to bind a third-party app user, tagged with protocol ID 30502.
 * The public constructor fills in the app identity, the login id and the agree-or-refuse answer.
 * The other five string fields start as null and are filled only through setters. Instances cross
 * process boundaries as Parcelables. writeToParcel writes the base model's data first and then the
 * nine fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 应答用户绑定
 */
public class AckRequestBindUserModel extends ProtocolBaseModel {


    /**
     * isBindAck is stored as given, with no check. The field comment says 1 means agree and 0
     * means refuse, so any other int passes through unchanged.
     */
    public AckRequestBindUserModel(String sourceApp, String sourceAppName, String bindUserLoginId, int isBindAck) {
        setProtocolID(30502);
        this.sourceApp = sourceApp;
        this.sourceAppName = sourceAppName;
        this.bindUserLoginId = bindUserLoginId;
        this.isBindAck = isBindAck;
    }

    /**
     * 要绑定的第三方app唯一标识
     */
    private String sourceApp;
    /**
     * 要绑定的第三方app名称
     */
    private String sourceAppName;
    /**
     * 被绑定用户在app的loginid
     */
    private String bindUserLoginId;
    /**
     * 被绑定用户的用户名
     */
    private String bindUserLoginName;
    /**
     * 被绑定用户头像
     */
    private String bindUserLoginAvata;
    /**
     * 绑定请求时间
     */
    private String bindUserRequestTime;
    /**
     * 被绑定手机的deviceid
     */
    private String bindUserDeviceId;
    /**
     * 用户是否已经绑定某个车机用户
     */
    private String hasBindAutoUserId;
    /**
     * 是否同意绑定 1:同意 0:拒绝
     */
    private int isBindAck;

    public String getSourceApp() {
        return sourceApp;
    }

    public void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }

    public String getSourceAppName() {
        return sourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public String getBindUserLoginId() {
        return bindUserLoginId;
    }

    public void setBindUserLoginId(String bindUserLoginId) {
        this.bindUserLoginId = bindUserLoginId;
    }

    public String getBindUserLoginName() {
        return bindUserLoginName;
    }

    public void setBindUserLoginName(String bindUserLoginName) {
        this.bindUserLoginName = bindUserLoginName;
    }

    public String getBindUserLoginAvata() {
        return bindUserLoginAvata;
    }

    public void setBindUserLoginAvata(String bindUserLoginAvata) {
        this.bindUserLoginAvata = bindUserLoginAvata;
    }

    public String getBindUserRequestTime() {
        return bindUserRequestTime;
    }

    public void setBindUserRequestTime(String bindUserRequestTime) {
        this.bindUserRequestTime = bindUserRequestTime;
    }

    public String getBindUserDeviceId() {
        return bindUserDeviceId;
    }

    public void setBindUserDeviceId(String bindUserDeviceId) {
        this.bindUserDeviceId = bindUserDeviceId;
    }

    public String getHasBindAutoUserId() {
        return hasBindAutoUserId;
    }

    public void setHasBindAutoUserId(String hasBindAutoUserId) {
        this.hasBindAutoUserId = hasBindAutoUserId;
    }

    public int getIsBindAck() {
        return isBindAck;
    }

    public void setIsBindAck(int isBindAck) {
        this.isBindAck = isBindAck;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state must be written before this class's fields, because the Parcel
        // constructor calls super(in) first and the stream is read strictly in sequence.
        super.writeToParcel(dest, flags);
        // Eight strings are written, then one int. Parcel.writeString accepts null, so fields
        // never set by the constructor or the setters still round-trip as null.
        dest.writeString(this.sourceApp);
        dest.writeString(this.sourceAppName);
        dest.writeString(this.bindUserLoginId);
        dest.writeString(this.bindUserLoginName);
        dest.writeString(this.bindUserLoginAvata);
        dest.writeString(this.bindUserRequestTime);
        dest.writeString(this.bindUserDeviceId);
        dest.writeString(this.hasBindAutoUserId);
        dest.writeInt(this.isBindAck);
    }

    /**
     * The reads must mirror writeToParcel exactly. Adding, removing or reordering a field in one
     * method but not the other shifts every later value, for example reading a String where the
     * int was written.
     */
    protected AckRequestBindUserModel(Parcel in) {
        super(in);
        this.sourceApp = in.readString();
        this.sourceAppName = in.readString();
        this.bindUserLoginId = in.readString();
        this.bindUserLoginName = in.readString();
        this.bindUserLoginAvata = in.readString();
        this.bindUserRequestTime = in.readString();
        this.bindUserDeviceId = in.readString();
        this.hasBindAutoUserId = in.readString();
        this.isBindAck = in.readInt();
    }

    /**
     * The Parcelable contract requires this field. The framework calls createFromParcel when
     * unmarshalling, and it delegates to the protected Parcel constructor.
     */
    public static final Creator<AckRequestBindUserModel> CREATOR = new Creator<AckRequestBindUserModel>() {
        @Override
        public AckRequestBindUserModel createFromParcel(Parcel source) {
            return new AckRequestBindUserModel(source);
        }

        @Override
        public AckRequestBindUserModel[] newArray(int size) {
            return new AckRequestBindUserModel[size];
        }
    };
}
