/*
 * Describes a route request that passes several waypoints on the way to an end POI, and ships it
 * across processes as a Parcel. The no-arg constructor fixes protocol ID 30402 and keeps the
 * defaults actionType 1, strategy -1 and dev 0; callers fill the rest through setters before
 * sending. writeToParcel and the Parcel constructor walk the same sequence: base fields, three
 * ints, the end POI, the waypoint list, then the json string. A new field must be added at the
 * same position in both.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolPoi;

import java.util.List;

/**
 * 请求算路（同时经过多个途径点）。
 */
public class RequestRouteExModel extends ProtocolBaseModel {

	private int actionType = 1;

	private int strategy = -1;

	private int dev = 0; // 1:gcj-02; 0:wgs84(默认)

	private ProtocolPoi endProtocolPoi; // 终点的poi位置。

	private List<ProtocolPoi> midProtocolPois; // 途径点poi位置信息。

	private String json; // 在途时请求算路json参数,如果有设置(非空),则忽略其它参数.

	public RequestRouteExModel() {
		setProtocolID(30402);
	}

	/**
	 * Field initialisers run before this body, so values from the parcel replace the defaults. A
	 * null waypoint list written by writeTypedList comes back as null rather than as an empty
	 * list.
	 */
	protected RequestRouteExModel(Parcel in) {
		super(in);
		this.actionType = in.readInt();
		this.strategy = in.readInt();
		this.dev = in.readInt();
		this.endProtocolPoi = in.readParcelable(ProtocolPoi.class.getClassLoader());
		this.midProtocolPois = in.createTypedArrayList(ProtocolPoi.CREATOR);
		this.json = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.actionType);
		dest.writeInt(this.strategy);
		dest.writeInt(this.dev);
		// writeParcelable stores the POI's class name with its data. That is why the reading side
		// passes ProtocolPoi's class loader to readParcelable.
		dest.writeParcelable(this.endProtocolPoi, flags);
		dest.writeTypedList(this.midProtocolPois);
		dest.writeString(this.json);
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public int getStrategy() {
		return strategy;
	}

	public void setStrategy(int strategy) {
		this.strategy = strategy;
	}

	public int getDev() {
		return dev;
	}

	public void setDev(int dev) {
		this.dev = dev;
	}

	public ProtocolPoi getEndProtocolPoi() {
		return endProtocolPoi;
	}

	public void setEndProtocolPoi(ProtocolPoi endProtocolPoi) {
		this.endProtocolPoi = endProtocolPoi;
	}

	public List<ProtocolPoi> getMidProtocolPois() {
		return midProtocolPois;
	}

	public void setMidProtocolPois(List<ProtocolPoi> midProtocolPois) {
		this.midProtocolPois = midProtocolPois;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public static final Parcelable.Creator<RequestRouteExModel> CREATOR = new Parcelable.Creator<RequestRouteExModel>() {
		@Override
		public RequestRouteExModel createFromParcel(Parcel source) {
			return new RequestRouteExModel(source);
		}

		@Override
		public RequestRouteExModel[] newArray(int size) {
			return new RequestRouteExModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
