/*
 * Builds a request tagged with protocol ID 30511 that has no fields of its own, so its parcel form
 * is only what the base model writes. CREATOR rebuilds it through the Parcel constructor, which
 * likewise only calls super(in).
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestUnionAutoUserModel extends ProtocolBaseModel {
    public RequestUnionAutoUserModel() {
        setProtocolID(30511);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Nothing beyond the base data is written, which matches the Parcel constructor reading
        // nothing after super(in). Adding a field means changing both places at the same position.
        super.writeToParcel(dest, flags);

    }

    protected RequestUnionAutoUserModel(android.os.Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestUnionAutoUserModel> CREATOR = new Parcelable.Creator<RequestUnionAutoUserModel>() {
        @Override
        public RequestUnionAutoUserModel createFromParcel(android.os.Parcel source) {
            return new RequestUnionAutoUserModel(source);
        }

        @Override
        public RequestUnionAutoUserModel[] newArray(int size) {
            return new RequestUnionAutoUserModel[size];
        }
    };
}
