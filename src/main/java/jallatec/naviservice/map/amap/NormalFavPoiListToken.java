/*
 * Gson type token that lets AmapEventProcessor parse ordinary favorite JSON into a typed
 * List<AmapNormalFavPoi>.
 */
package jallatec.naviservice.map.amap;

import com.google.gson.reflect.TypeToken;

import jallatec.naviservice.map.amap.entity.AmapNormalFavPoi;

import java.util.List;

class NormalFavPoiListToken extends TypeToken<List<AmapNormalFavPoi>> {
    final AmapEventProcessor eventProcessor;

    NormalFavPoiListToken(AmapEventProcessor amapEventProcessor) {
        super();
        this.eventProcessor = amapEventProcessor;
    }
}
