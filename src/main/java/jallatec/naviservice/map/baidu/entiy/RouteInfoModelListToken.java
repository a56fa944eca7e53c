/*
 * Gson type token for ArrayList<BaiduRouteInfoModel>, used by the unkeyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RouteInfoModelListToken extends TypeToken<ArrayList<BaiduRouteInfoModel>> {
}
