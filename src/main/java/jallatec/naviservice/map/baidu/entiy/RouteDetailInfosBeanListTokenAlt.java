/*
 * Gson type token for a list of route details, used by the keyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RouteDetailInfosBeanListTokenAlt extends TypeToken<ArrayList<BaiduRouteInfoModel.RouteDetailInfosBean>> {
}
