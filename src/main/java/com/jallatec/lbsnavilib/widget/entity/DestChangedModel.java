/*
 * Announces a changed navigation destination: the target PoiInfo, an action code, a route
 * preference strategy and a list of via-point PoiInfos. It extends the navigation base model
 * directly rather than BaseWidgetModel, so it carries no widget mode. The public constructor tags
 * it with INNER_NAVI_NTF_DEST_CHANGED_NAVI. After the base data, the fields are parcelled in the
 * order poi, action, strategy, via list, and the Parcel constructor repeats that order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class DestChangedModel extends NaviBaseModel {

    private PoiInfo poiInfo;
    private int action;
    /**
     * Starts at -1 for directly built instances until setStrategy is called; a Parcel-built
     * instance takes whatever value was written.
     */
    private int strategy = -1; // 路线偏好
    /**
     * Starts as an empty list for directly built instances. The Parcel constructor replaces it
     * with the list read back, which is null if a null list was written.
     */
    private List<PoiInfo> viaPoiInfos = new ArrayList<>();

    protected DestChangedModel(Parcel in) {
        super(in);
        poiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        action = in.readInt();
        strategy = in.readInt();
        // createTypedArrayList pairs with writeTypedList in writeToParcel and rebuilds each
        // element with PoiInfo.CREATOR.
        viaPoiInfos = in.createTypedArrayList(PoiInfo.CREATOR);
    }

    public DestChangedModel(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
        setProtocolID(ExNaviProtocolID.INNER_NAVI_NTF_DEST_CHANGED_NAVI);
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller's changes show up in this model
     * and in its next parcel.
     */
    public List<PoiInfo> getViaPoiInfos() {
        return viaPoiInfos;
    }

    public void setViaPoiInfos(List<PoiInfo> viaPoiInfos) {
        this.viaPoiInfos = viaPoiInfos;
    }

    public static final Parcelable.Creator<DestChangedModel> CREATOR = new DestChangedModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(poiInfo, flags);
        dest.writeInt(action);
        dest.writeInt(strategy);
        dest.writeTypedList(viaPoiInfos);
    }

    @Override
    public String toString() {
        return "DestChangedModel{" +
                "poiInfo=" + poiInfo +
                ", action=" + action +
                ", strategy=" + strategy +
                ", viaPoiInfos=" + viaPoiInfos +
                ", {base=" + super.toString() +
                "}; }";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
