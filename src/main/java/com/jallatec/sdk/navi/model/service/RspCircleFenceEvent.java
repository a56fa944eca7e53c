/*
 * Carries a circle-fence event back to the client. After construction, the setters fill in the
 * event type, whether the target is home, the target POI and the current location. On the parcel
 * the base model fields come first, then the four own fields in declaration order, read back the
 * same way by the Parcel constructor. The nested PoiInfo and LocationInfo are written by their own
 * writeToParcel.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviSetCircleFence;
import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * Entering or leaving a circle fence the client set (notification 1005); the constructor copies
 * the base fields of the NaviSetCircleFence request.
 */
public class RspCircleFenceEvent extends NaviBaseModel {

    private int eventType;
    private boolean targetIsHome;
    private PoiInfo targetPoiInfo;
    private LocationInfo currentLocation;

    public RspCircleFenceEvent(NaviSetCircleFence request) {
        // No own field is set here; until the setters run, eventType is 0, targetIsHome is false
        // and both objects are null, and that is what would be written to the parcel.
        copyBaseInfo(request);
    }

    protected RspCircleFenceEvent(Parcel in) {
        super(in);
        eventType = in.readInt();
        // The boolean travels as one byte; any non-zero value reads as true.
        targetIsHome = in.readByte() != 0;
        targetPoiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        // LocationInfo is rebuilt through its own Parcel constructor, so its seventeen-value
        // layout sits nested inside this one.
        currentLocation = in.readParcelable(LocationInfo.class.getClassLoader());
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setTargetIsHome(boolean targetIsHome) {
        this.targetIsHome = targetIsHome;
    }

    public void setTargetPoiInfo(PoiInfo targetPoiInfo) {
        this.targetPoiInfo = targetPoiInfo;
    }

    public void setCurrentLocation(LocationInfo currentLocation) {
        this.currentLocation = currentLocation;
    }

    public static final Parcelable.Creator<RspCircleFenceEvent> CREATOR = new Parcelable.Creator<RspCircleFenceEvent>() {
        @Override
        public RspCircleFenceEvent createFromParcel(Parcel in) {
            return new RspCircleFenceEvent(in);
        }

        @Override
        public RspCircleFenceEvent[] newArray(int size) {
            return new RspCircleFenceEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(eventType);
        // Written as 1 or 0 to match the single-byte read in the Parcel constructor.
        dest.writeByte((byte) (targetIsHome ? 1 : 0));
        dest.writeParcelable(targetPoiInfo, flags);
        dest.writeParcelable(currentLocation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspCircleFenceEvent{" +
                "eventType=" + eventType +
                ", targetIsHome=" + targetIsHome +
                ", targetPoiInfo=" + targetPoiInfo +
                ", currentLocation=" + currentLocation +
                ", base=" + super.toString() +
                '}';
    }
}
