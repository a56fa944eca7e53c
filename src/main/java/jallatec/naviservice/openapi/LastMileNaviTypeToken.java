/*
 * TypeToken subclass that supplies the LastMileNaviBean type to Gson; the stored owner plays no
 * role.
 */
package jallatec.naviservice.openapi;

import com.google.gson.reflect.TypeToken;

import jallatec.naviservice.http.vo.LastMileNaviBean;

class LastMileNaviTypeToken extends TypeToken<LastMileNaviBean> {

    final InnerSDKManager owner;

    LastMileNaviTypeToken(InnerSDKManager owner) {
        this.owner = owner;
    }
}
