/*
 * Builds the request that adds or edits a favourite POI. The constructor fixes protocol ID 3601
 * and the favourite type, and the setters fill in the name, address and position. The object
 * crosses process boundaries as a Parcelable. Its parcel layout is the base model's fields
 * followed by favoriteType, poiName, address and latLng, so a new field must be added at the same
 * spot in both writeToParcel and the Parcel constructor.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Add or edit a favourite POI of one type.
 */
public class UserFavoritePoiEdit extends NaviBaseModel {

    private int favoriteType;
    private String poiName;
    private String address;
    private LatLng latLng;

    public UserFavoritePoiEdit(int favoriteType) {
        // Only this constructor calls setProtocolID; the Parcel constructor leaves every base
        // field to super(in).
        setProtocolID(3601);
        this.favoriteType = favoriteType;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected UserFavoritePoiEdit(Parcel in) {
        super(in);
        favoriteType = in.readInt();
        poiName = in.readString();
        address = in.readString();
        // A latLng written as null by writeParcelable comes back as null here, so an unset
        // position survives the round trip.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public static final Parcelable.Creator<UserFavoritePoiEdit> CREATOR = new Parcelable.Creator<UserFavoritePoiEdit>() {
        @Override
        public UserFavoritePoiEdit createFromParcel(Parcel in) {
            return new UserFavoritePoiEdit(in);
        }

        @Override
        public UserFavoritePoiEdit[] newArray(int size) {
            return new UserFavoritePoiEdit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(favoriteType);
        dest.writeString(poiName);
        dest.writeString(address);
        // writeParcelable stores the LatLng class name with its data, which is why the reading
        // side passes LatLng's class loader.
        dest.writeParcelable(latLng, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserFavoritePoiEdit{" +
                "favoriteType=" + favoriteType +
                ", poiName='" + poiName + '\'' +
                ", address='" + address + '\'' +
                ", latLng=" + latLng +
                "{base=" + super.toString() + "}; }";
    }
}
