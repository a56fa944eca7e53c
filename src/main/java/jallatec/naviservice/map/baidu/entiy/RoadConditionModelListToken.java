/*
 * Gson type token for ArrayList<BaiduRoadConditionModel>, used by the unkeyed list parser.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class RoadConditionModelListToken extends TypeToken<ArrayList<BaiduRoadConditionModel>> {
}
