/*
 * Gson type token for a list of route via points, used by the keyed via-point list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RouteViaPointInfosBeanListTokenAlt extends TypeToken<ArrayList<BaiduRouteInfoModel.RouteDetailInfosBean.RouteViaPointInfosBean>> {
}
