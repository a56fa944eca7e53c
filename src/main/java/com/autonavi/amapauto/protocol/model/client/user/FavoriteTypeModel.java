/*
 * Requests the user's favorites under protocol ID 30507, with one int choosing what kind of query
 * to run. The value travels after the base model's data in the parcel and is read back from the
 * same position.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求我的收藏
 */
public class FavoriteTypeModel extends ProtocolBaseModel {
    public FavoriteTypeModel(int requestFavoriteType) {
        setProtocolID(30507);
        this.requestFavoriteType = requestFavoriteType;
    }

    /**
     * 0：查询所有收藏点  1：查询收藏点线
     */
    private int requestFavoriteType;

    public int getRequestFavoriteType() {
        return requestFavoriteType;
    }

    public void setRequestFavoriteType(int requestFavoriteType) {
        this.requestFavoriteType = requestFavoriteType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.requestFavoriteType);
    }

    /**
     * Unlike the one-argument constructor, this one does not call setProtocolID, so the ID is
     * whatever the base class leaves. requestFavoriteType starts at 0, which the field comment
     * maps to querying all favorite points.
     */
    public FavoriteTypeModel() {
    }

    protected FavoriteTypeModel(Parcel in) {
        super(in);
        this.requestFavoriteType = in.readInt();
    }

    public static final Creator<FavoriteTypeModel> CREATOR = new Creator<FavoriteTypeModel>() {
        @Override
        public FavoriteTypeModel createFromParcel(Parcel source) {
            return new FavoriteTypeModel(source);
        }

        @Override
        public FavoriteTypeModel[] newArray(int size) {
            return new FavoriteTypeModel[size];
        }
    };
}
