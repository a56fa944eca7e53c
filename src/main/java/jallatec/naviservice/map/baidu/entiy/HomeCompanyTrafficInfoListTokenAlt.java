/*
 * Gson type token for ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean>, keeping the element
 * type when a list is parsed.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HomeCompanyTrafficInfoListTokenAlt extends TypeToken<ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean>> {
}
