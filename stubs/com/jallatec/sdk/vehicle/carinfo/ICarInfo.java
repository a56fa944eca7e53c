// Stand-in for the car platform vehicle info (com.jallatec.sdk.vehicle.carinfo).
package com.jallatec.sdk.vehicle.carinfo;

import com.jallatec.sdk.vehicle.carinfo.audio.CarAudioManager;

public interface ICarInfo {
    CarAudioManager getCarAudioManager();
}
