/*
 * Contract through which SdkManagerBase and its observers get map controllers by protocol ID and
 * return reply models to the API's callers.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;

public interface EventCallback {
    BaseMapProxy getMapController(int protocolId);

    void dispatchNaviModel(NaviBaseModel naviBaseModel);

    void dispatchNaviModelForPid(NaviBaseModel naviBaseModel, int pid);

    void handleApiCallback(NaviBaseModel naviBaseModel);
}
