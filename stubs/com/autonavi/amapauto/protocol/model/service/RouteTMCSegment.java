// Stand-in for the AMap Auto protocol SDK model RouteTMCSegment (com.autonavi.amapauto.protocol, not served by a registry):
// one traffic segment of the home/company route (ResponseHomeCompany).
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RouteTMCSegment extends ProtocolBaseModel {
    public static final Creator<RouteTMCSegment> CREATOR = new Creator<RouteTMCSegment>() {
        @Override
        public RouteTMCSegment createFromParcel(Parcel in) {
            return new RouteTMCSegment(in);
        }

        @Override
        public RouteTMCSegment[] newArray(int size) {
            return new RouteTMCSegment[size];
        }
    };

    public RouteTMCSegment() {
    }

    protected RouteTMCSegment(Parcel in) {
        super(in);
    }

    /**
     * Only base fields are parcelled here; the SDK item also carries the segment's traffic data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
