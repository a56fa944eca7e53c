/*
 * Gson type token capturing ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean> so parsed lists
 * keep their element type.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HomeCompanyTrafficInfoListToken extends TypeToken<ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean>> {
}
