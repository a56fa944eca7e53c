/*
 * Wraps a last-mile navigation model from the widget library together with a vendor id.
 * setDestInfo returns this, so the model can be attached while the event is built.
 */
package jallatec.naviservice.map.entity;

import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapLastMileInfo extends EventMapVendor {

    /**
     * Null until setDestInfo runs, in which case toString prints destInfo=null.
     */
    private LastMileNaviModel destInfo;

    public MapLastMileInfo(int mapVendor) {
        super(mapVendor);
    }

    public LastMileNaviModel getDestInfo() {
        return destInfo;
    }

    public MapLastMileInfo setDestInfo(LastMileNaviModel destInfo) {
        this.destInfo = destInfo;
        return this;
    }

    @Override
    public String toString() {
        return "MapLastMileInfo{" +
                "destInfo=" + destInfo +
                ", eventMapVendor=" + getEventMapVendor() +
                '}';
    }
}
