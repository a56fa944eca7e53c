/*
 * Gson type token for ArrayList<BaiduHighwayExitModel>, keeping the element type when a list is
 * parsed.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HighwayExitModelListTokenAlt extends TypeToken<ArrayList<BaiduHighwayExitModel>> {
}
