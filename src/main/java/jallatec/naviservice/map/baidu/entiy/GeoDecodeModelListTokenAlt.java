/*
 * Gson type token for ArrayList<BaiduGeoDecodeModel>, keeping the element type when a list is
 * parsed.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GeoDecodeModelListTokenAlt extends TypeToken<ArrayList<BaiduGeoDecodeModel>> {
}
