/*
 * Models the mute status of the guidance voice, tagged with protocol ID 30008, carrying one int
 * that is parceled after the base data.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 诱导音静音状态
 */
public class GetNaviMuteModel extends ProtocolBaseModel {

    public GetNaviMuteModel() {
        setProtocolID(30008);
    }

    /**
     * No accessor exposes this field. It is 0 after the public constructor and changes only when
     * the object is rebuilt from a parcel.
     */
    private int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    protected GetNaviMuteModel(Parcel in) {
        super(in);
        this.type = in.readInt();
    }

    public static final Creator<GetNaviMuteModel> CREATOR = new Creator<GetNaviMuteModel>() {
        @Override
        public GetNaviMuteModel createFromParcel(Parcel source) {
            return new GetNaviMuteModel(source);
        }

        @Override
        public GetNaviMuteModel[] newArray(int size) {
            return new GetNaviMuteModel[size];
        }
    };
}
