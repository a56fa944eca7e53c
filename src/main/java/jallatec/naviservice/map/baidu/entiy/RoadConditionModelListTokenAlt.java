/*
 * Gson type token for ArrayList<BaiduRoadConditionModel>, used by the keyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RoadConditionModelListTokenAlt extends TypeToken<ArrayList<BaiduRoadConditionModel>> {
}
