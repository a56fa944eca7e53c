/*
 * Reacts to car volume changes for the navi_usage usage only. It re-reads that usage's volume from
 * the car audio manager instead of using the value passed in, then applies it.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.vehicle.carinfo.audio.ICarVolumeChangeCallback;

import jallatec.naviservice.util.NaviLog;

class VolumeCallback implements ICarVolumeChangeCallback {
    final NaviAudioManager manager;

    VolumeCallback(NaviAudioManager manager2) {
        manager = manager2;
    }

    public void onUsageVolumeChanged(String usage, int volume) {
        if ("navi_usage".equalsIgnoreCase(usage)) {
            // Depends on carAudioManager already having been set by VehicleInitCallback.
            int naviVolume = manager.carAudioManager.getUsageVolume(usage);
            manager.applyVolume(naviVolume);
            NaviLog.logDebug("NaviAudioManager", String.format("onUsageVolumeChanged usage:%s, volume:%s", usage, Integer.valueOf(naviVolume)));
        }
    }
}
