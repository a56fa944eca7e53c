package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;

public interface EventCallback {
    BaseMapProxy getProxy(int i);

    void onError(NaviBaseModel naviBaseModel, int i);

    void onRequest(NaviBaseModel naviBaseModel);

    void onResult(NaviBaseModel naviBaseModel);
}
