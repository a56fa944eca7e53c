/*
 * Builds the query for the user's favourite POIs of one type: protocol ID 3600 plus favoriteType,
 * carried as a Parcelable. Its layout is the base model's fields followed by a single int, and the
 * reading side takes them in that same order.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the user's favourite POIs of one type.
 */
public class UserGetFavoritePois extends NaviBaseModel {

    private int favoriteType;

    public UserGetFavoritePois(int favoriteType) {
        // favoriteType has no setter, so each favourite type needs its own request object.
        setProtocolID(3600);
        this.favoriteType = favoriteType;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected UserGetFavoritePois(Parcel in) {
        super(in);
        favoriteType = in.readInt();
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public static final Parcelable.Creator<UserGetFavoritePois> CREATOR = new Parcelable.Creator<UserGetFavoritePois>() {
        @Override
        public UserGetFavoritePois createFromParcel(Parcel in) {
            return new UserGetFavoritePois(in);
        }

        @Override
        public UserGetFavoritePois[] newArray(int size) {
            return new UserGetFavoritePois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields so that the Parcel constructor finds it right after
        // super(in) returns.
        dest.writeInt(favoriteType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserGetFavoritePois{" +
                "favoriteType=" + favoriteType +
                "{base=" + super.toString() + "}; }";
    }
}
