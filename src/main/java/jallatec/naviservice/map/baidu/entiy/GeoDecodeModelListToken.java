/*
 * Gson type token capturing ArrayList<BaiduGeoDecodeModel> so parsed lists keep their element
 * type.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GeoDecodeModelListToken extends TypeToken<ArrayList<BaiduGeoDecodeModel>> {
}
