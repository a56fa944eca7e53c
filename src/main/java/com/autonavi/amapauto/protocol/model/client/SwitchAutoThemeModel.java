/*
 * Carries one theme string under protocol ID 30015. writeToParcel places it right after the base
 * fields, and the Parcel constructor that CREATOR calls reads it back from the same position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class SwitchAutoThemeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<SwitchAutoThemeModel> CREATOR = new Parcelable.Creator<SwitchAutoThemeModel>() {

        @Override
        public SwitchAutoThemeModel createFromParcel(Parcel source) {
            return new SwitchAutoThemeModel(source);
        }

        @Override
        public SwitchAutoThemeModel[] newArray(int size) {
            return new SwitchAutoThemeModel[size];
        }
    };
    /**
     * Public, so it can be changed directly as well as through the setter; a null value is written
     * and read back as null by Parcel's string methods.
     */
    public String themeType;

    public String getThemeType() {
        return this.themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    public SwitchAutoThemeModel(String themeType) {
        setProtocolID(30015);
        this.themeType = themeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This is the only field written after the base fields and must stay in step with the
        // single readString in the Parcel constructor.
        dest.writeString(this.themeType);
    }

    protected SwitchAutoThemeModel(Parcel in) {
        super(in);
        this.themeType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
