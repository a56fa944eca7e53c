/*
 * Gson type token for a list of route details, used by the unkeyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RouteDetailInfosBeanListToken extends TypeToken<ArrayList<BaiduRouteInfoModel.RouteDetailInfosBean>> {
}
