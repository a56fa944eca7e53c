/*
 * Gson type token for a list of road-condition traffic segments, used by the keyed parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RoadConditionTrafficInfoListTokenAlt extends TypeToken<ArrayList<BaiduRoadConditionModel.TrafficInfoListBean>> {
}
