/*
 * Pairs an int with a POI for the ViaParam interface. The constructor's action value comes back
 * through getViaIndex and the POI through getPoi, with null extras and a zero timeout.
 */
package jallatec.naviservice.map.entity.mapsdk;

import android.os.Bundle;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.request.ViaParam;

public class ModifyViaPoiRequest implements ViaParam {
    Poi poiInfo;
    int action;

    public ModifyViaPoiRequest(int action, Poi poiInfo) {
        this.action = action;
        this.poiInfo = poiInfo;
    }

    @Override
    public int getViaIndex() {
        // There is no range check, so any int given as action, negative ones included, is returned
        // here unchanged.
        return action;
    }

    @Override
    public Poi getPoi() {
        return poiInfo;
    }

    @Override
    public String toString() {
        return "MapSDKModifyViaPoiRequest{" +
                "mAction=" + action +
                ", mPoiInfo=" + poiInfo +
                '}';
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }
}
