/*
 * Gson type token capturing ArrayList<BaiduHomeCompanyModel> so parsed lists keep their element
 * type.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HomeCompanyModelListToken extends TypeToken<ArrayList<BaiduHomeCompanyModel>> {
}
