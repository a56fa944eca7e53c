/*
 * Gson type token that lets AmapEventProcessor parse home and company favorite JSON into a typed
 * List<AmapHomeCompanyFavPoi>.
 */
package jallatec.naviservice.map.amap;

import com.google.gson.reflect.TypeToken;

import jallatec.naviservice.map.amap.entity.AmapHomeCompanyFavPoi;

import java.util.List;

class HomeCompanyFavPoiListToken extends TypeToken<List<AmapHomeCompanyFavPoi>> {
    final AmapEventProcessor eventProcessor;
    HomeCompanyFavPoiListToken(AmapEventProcessor amapEventProcessor) {
        super();
        this.eventProcessor = amapEventProcessor;
    }
}
