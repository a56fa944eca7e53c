/*
 * Sends traffic text to display, under protocol ID 30003. The text is given at construction or
 * replaced through setTrafficText, and travels as one string after the base model's fields.
 * writeToParcel and the Parcel constructor keep that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 展示路况
 *
 */
public class ShowTrafficModel extends ProtocolBaseModel {

    private String trafficText = "";

	/**
	 * This is the only public constructor, so a caller always supplies the text. A null argument
	 * replaces the initial value and is sent as null.
	 */
	public ShowTrafficModel(String trafficText) {
        this.trafficText = trafficText;
        setProtocolID(30003);
    }

    /**
     * The string from the parcel overwrites the initial value. If the sender's text was null,
     * trafficText ends up null here as well.
     */
    protected ShowTrafficModel(Parcel parcel) {
        super(parcel);
        this.trafficText = parcel.readString();
    }

    public String getTrafficText() {
        return trafficText;
    }

    public void setTrafficText(String trafficText) {
        this.trafficText = trafficText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(trafficText);
    }

    public static final Parcelable.Creator<ShowTrafficModel> CREATOR = new Parcelable.Creator<ShowTrafficModel>() {
        @Override
        public ShowTrafficModel createFromParcel(Parcel source) {
            return new ShowTrafficModel(source);
        }

        @Override
        public ShowTrafficModel[] newArray(int size) {
            return new ShowTrafficModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
