/*
 * Wraps one ProtocolBaseModel so it can cross a Parcel without the reader knowing its concrete
 * class. The class name is written first and the model second, and reading consumes them in that
 * same order.
 */
package com.autonavi.amapauto.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolModel<T extends ProtocolBaseModel> implements Parcelable {
    public static final Creator<ProtocolModel> CREATOR = new Creator<ProtocolModel>() {
        @Override
        public ProtocolModel createFromParcel(Parcel in) {
            return new ProtocolModel(in);
        }

        @Override
        public ProtocolModel[] newArray(int size) {
            return new ProtocolModel[size];
        }
    };
    private T protocolModel;

    public T getProtocolModel() {
        return protocolModel;
    }

    public void setProtocolModel(T protocolModel) {
        this.protocolModel = protocolModel;
    }

    public ProtocolModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // protocolModel must be non-null here, since getClass is called on it; the name written
        // here lets the reading side find a class loader.
        out.writeString(protocolModel.getClass().getName());
        out.writeParcelable(protocolModel, flags);
    }

    protected ProtocolModel(Parcel in) {
        String clsName = in.readString();
        try {
            protocolModel = in.readParcelable(Class.forName(clsName).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
