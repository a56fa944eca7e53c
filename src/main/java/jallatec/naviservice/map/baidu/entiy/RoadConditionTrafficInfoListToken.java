/*
 * Gson type token for a list of road-condition traffic segments, used by the unkeyed parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RoadConditionTrafficInfoListToken extends TypeToken<ArrayList<BaiduRoadConditionModel.TrafficInfoListBean>> {
}
