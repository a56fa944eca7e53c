/*
 * Receives a reverse-geocoding result for the coordinates given at construction and logs every
 * field. It then publishes the administrative parts as a MapGeoDecodeInfo inside a MapEvent with
 * id 2007 on the RxBus. The stored latitude and longitude appear only in the log. The address
 * strings arg1, arg2 and arg9 and the returned coordinates arg10 and arg11 are logged but not
 * copied into the event.
 */
package jallatec.naviservice.map.callback;

import com.neusoft.nts.ecarxnavsdk.IAPIRequestGeoDecoderCallBack;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class GeoDecodeCallback implements IAPIRequestGeoDecoderCallBack {

    private final NeusoftMapProxy proxy;
    private final double latitude;
    private final double longitude;

    GeoDecodeCallback(NeusoftMapProxy proxy, double lat, double lng) {
        this.proxy = proxy;
        latitude = lat;
        longitude = lng;
    }

    @Override
    public void requestGeoDecoderResult(int arg0, String arg1, String arg2,
                                        String arg3, String arg4, String arg5, String arg6,
                                        String arg7, String arg8, String arg9, double arg10,
                                        double arg11) {

        NaviLog.logDebug("NeusoftMapProxy", String.format("requestLocalInfo lat:%s, lng:%s, rc:%s, addr:%s, fmtAddr:%s, city:%s, cityCode:%s, prov:%s, c:%s, cc:%s, adc:%s, adn:%s, lat:%s, lng:%s",
                latitude, longitude, arg0, arg1, arg2, arg3, arg4, arg5, arg6,
                arg7, arg8, arg9, arg10, arg11));
        // Fields follow the log labels: arg5 province, arg3 city, arg4 city code, arg8 adcode,
        // arg6 country, arg7 country code. arg0 is not checked, so every result posts an event.
        MapGeoDecodeInfo geoDecodeInfo = new MapGeoDecodeInfo(4)
                .setProvince(arg5).setCity(arg3).setCityCode(arg4).setAdcode(arg8)
                .setCountry(arg6).setCountryCode(arg7);
        // The result reaches listeners only through the shared RxBus singleton, not through a
        // return value. The info object is built with 4, the value NeusoftMapType.getMapVendor
        // returns.
        RxBus.getInstance().post(new MapEvent(2007, geoDecodeInfo));
    }

}
