// Stand-in for the car platform vehicle audio volume callback (com.jallatec.sdk.vehicle.carinfo.audio).
package com.jallatec.sdk.vehicle.carinfo.audio;

public interface ICarVolumeChangeCallback {
    void onUsageVolumeChanged(String usage, int volume);
}
