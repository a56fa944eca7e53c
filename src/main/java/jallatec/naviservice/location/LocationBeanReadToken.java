/*
 * Subclasses Gson's TypeToken to capture the LocationBean type for runtime type resolution.
 */
package jallatec.naviservice.location;

import com.google.gson.reflect.TypeToken;

class LocationBeanReadToken extends TypeToken<LocationBean> {
    final NaviLocationManager manager;

    LocationBeanReadToken(NaviLocationManager manager) {
        this.manager = manager;
    }
}
