/*
 * Completes audio setup once the vehicle API is ready. It stores the car audio manager in
 * NaviAudioManager, registers the manager's volume callback and applies the current volume for the
 * navi_usage usage. Any failure is caught and logged, leaving setup unfinished at that step.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vehicle.VehicleAPI;

import jallatec.naviservice.util.NaviLog;

class VehicleInitCallback implements JallaTecApiClient.Callback {
    final NaviAudioManager manager;
    final VehicleAPI vehicleApi;

    VehicleInitCallback(NaviAudioManager manager2, VehicleAPI vehicleAPI) {
        manager = manager2;
        vehicleApi = vehicleAPI;
    }

    public void onAPIReady(boolean success) {
        try {
            NaviLog.logDebug("NaviAudioManager", String.format("initOpenApiCarAudioMananger ready:%s", Boolean.valueOf(success)));
            // The field is set before registration so that VolumeCallback, which reads it, finds
            // it in place.
            manager.carAudioManager = vehicleApi.getCarInfo().getCarAudioManager();
            manager.carAudioManager.registerCarVolumeChangeCallback(manager.volumeCallback);
            int naviVolume = manager.carAudioManager.getUsageVolume("navi_usage");
            manager.applyVolume(naviVolume);
            NaviLog.logDebug("NaviAudioManager", String.format("initOpenApiCarAudioMananger naviVolume:%s", Integer.valueOf(naviVolume)));
        } catch (Throwable e) {
            NaviLog.logWarn("NaviAudioManager", "initOpenApiCarAudioMananger ex");
            e.printStackTrace();
        }
    }
}
