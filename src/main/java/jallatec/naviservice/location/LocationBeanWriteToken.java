/*
 * Subclasses Gson's TypeToken so the LocationBean type can be resolved by Gson at runtime.
 */
package jallatec.naviservice.location;

import com.google.gson.reflect.TypeToken;

class LocationBeanWriteToken extends TypeToken<LocationBean> {
    final NaviLocationManager manager;

    LocationBeanWriteToken(NaviLocationManager manager) {
        this.manager = manager;
    }
}
