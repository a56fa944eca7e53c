/*
 * Gson type token for ArrayList<BaiduRouteInfoModel>, used by the keyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RouteInfoModelListTokenAlt extends TypeToken<ArrayList<BaiduRouteInfoModel>> {
}
