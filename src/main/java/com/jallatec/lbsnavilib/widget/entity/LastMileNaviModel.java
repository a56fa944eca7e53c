/*
 * Describes a last-mile navigation target for a widget: longitude, latitude, name, address and a
 * coordinate flag that starts out true. Construction copies base data from an optional
 * NaviBaseModel, then sets the map vendor, and falls back to protocol ID 6012 when no model is
 * given. Setters return this for chaining. The object is parceled by writing base data first and
 * then the five fields, which the Parcel constructor reads back in the same order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class LastMileNaviModel extends BaseWidgetModel{

    /**
     * lon
     */
    private double lon;

    /**
     * lat
     */
    private double lat;

    /**
     * name
     */
    private String name;

    /**
     * address
     */
    private String  address;
    /**
     * is Mars Coordinates
     */
    private boolean marsCoordinates = true;

    /**
     * setMapVendor runs after copyBaseInfo, so the given vendor is the last value written to the
     * map vendor. Protocol ID 6012 is set only when base is null.
     */
    public LastMileNaviModel(int mapVenderType,NaviBaseModel base) {
        super();
        copyBaseInfo(base);
        setMapVendor(mapVenderType);
        if(base == null){
            setProtocolID(6012);
        }
    }

    /**
     * Same as passing a null base, so protocol ID 6012 is set.
     */
    public LastMileNaviModel(int mapVenderType) {
        this(mapVenderType,null);
    }

    protected LastMileNaviModel(Parcel in) {
        super(in);
        lon = in.readDouble();
        lat = in.readDouble();
        name = in.readString();
        address = in.readString();
        // Any nonzero byte reads as true. The field's default of true matters only for objects
        // built by the other constructors, because here the parcel value always replaces it.
        marsCoordinates = in.readByte() != 0;
    }

    public double getLon() {
        return lon;
    }

    public LastMileNaviModel setLon(double lon) {
        this.lon = lon;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public LastMileNaviModel setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public String getName() {
        return name;
    }

    public LastMileNaviModel setName(String name) {
        this.name = name;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public LastMileNaviModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public boolean getMarsCoordinates() {
        return marsCoordinates;
    }

    public LastMileNaviModel setMarsCoordinates(boolean marsCoordinates) {
        this.marsCoordinates = marsCoordinates;
        return this;
    }

    /**
     * Lists only this class's five fields, without the base data.
     */
    @Override
    public String toString() {
        return "LastMileNaviModel{" +
                "lon=" + lon +
                ", lat=" + lat +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", marsCoordinates=" + marsCoordinates +
                '}';
    }

    public static final Parcelable.Creator<LastMileNaviModel> CREATOR = new Parcelable.Creator<LastMileNaviModel>() {
        @Override
        public LastMileNaviModel createFromParcel(Parcel in) {
            return new LastMileNaviModel(in);
        }

        @Override
        public LastMileNaviModel[] newArray(int size) {
            return new LastMileNaviModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        // Base data goes first to match super(in) in the Parcel constructor; the five fields then
        // follow in the order that constructor reads them.
        super.writeToParcel(parcel,i);

        parcel.writeDouble(lon);
        parcel.writeDouble(lat);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeByte((byte) (marsCoordinates ? 1 : 0));
    }
}
