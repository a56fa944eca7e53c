/*
 * Copies an SDK Poi, field by field, into the IPoiInfoBean that is sent over IPC. Scalar fields
 * are copied without checks. The location and the POI type become nested beans only when present
 * and are otherwise left unset. poi must be non-null because its getters are called immediately.
 * NaviClient passes start, end, via, modified-via and favorite POIs through it.
 */
package com.jallatec.navi.sdk.callback;

import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiTypeBean;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.PoiType2;

public class PoiInfoConverter {
    public static IPoiInfoBean toPoiInfoBean(Poi poi) {
        IPoiInfoBean poiInfo = new IPoiInfoBean();
        poiInfo.setUid(poi.getUid());
        poiInfo.setName(poi.getName());
        poiInfo.setAddress(poi.getAddress());
        poiInfo.setDistance(poi.getDistance());
        poiInfo.setPhoneNumber(poi.getPhoneNumber());
        poiInfo.setExtras(poi.getExtras());
        poiInfo.setRequestTimeout(poi.getRequestTimeout());

        GeoPoint2 latLng = poi.getLatLng();
        if (latLng != null) {
            ILatLngBean iLatLng = new ILatLngBean();
            iLatLng.setLongitude(latLng.getLongitude());
            iLatLng.setLatitude(latLng.getLatitude());
            iLatLng.setCoordType(latLng.getCoordType());
            poiInfo.setLatLng(iLatLng);
        }

        PoiType2 poiType = poi.getPOIType();
        if (poiType != null) {
            IPoiTypeBean typeBean = new IPoiTypeBean();
            typeBean.setTypeName(poiType.getTypeName());
            typeBean.setTypeCode(poiType.getTypeCode());
            poiInfo.setPoiType(typeBean);
        }
        return poiInfo;
    }
}
