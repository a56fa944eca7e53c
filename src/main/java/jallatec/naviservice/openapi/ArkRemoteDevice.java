/*
 * Single-method sink for navigation models. send returns nothing, so callers get no reply or
 * delivery status.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * The remote (Ark) device that protocol 6010 forwards models to as 3800. Nothing in the app
 * connects one, so InnerSDKManager's field stays null and 6010 sends nothing.
 */
interface ArkRemoteDevice {
    void send(NaviBaseModel model);
}
