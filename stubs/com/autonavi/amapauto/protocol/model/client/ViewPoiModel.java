// Stand-in for the AMap Auto protocol SDK model ViewPoiModel (com.autonavi.amapauto.protocol, not served by a registry):
// show a POI on the map, protocol 30012.
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ViewPoiModel extends ProtocolBaseModel {
    public static final Creator<ViewPoiModel> CREATOR = new Creator<ViewPoiModel>() {
        @Override
        public ViewPoiModel createFromParcel(Parcel in) {
            return new ViewPoiModel(in);
        }

        @Override
        public ViewPoiModel[] newArray(int size) {
            return new ViewPoiModel[size];
        }
    };

    public ViewPoiModel() {
        setProtocolID(30012);
    }

    protected ViewPoiModel(Parcel in) {
        super(in);
    }

    /**
     * Only base fields are parcelled here; the SDK model also carries the POI to show.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
