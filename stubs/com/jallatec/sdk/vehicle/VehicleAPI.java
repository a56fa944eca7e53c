// Stand-in for the car platform vehicle service client (com.jallatec.sdk.vehicle.VehicleAPI): one in-memory car per
// process whose audio manager keeps the volumes.
package com.jallatec.sdk.vehicle;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vehicle.carinfo.ICarInfo;
import com.jallatec.sdk.vehicle.carinfo.audio.CarAudioManager;

public class VehicleAPI implements ICarInfo {
    private static final VehicleAPI instance = new VehicleAPI();

    private final CarAudioManager audioManager = new CarAudioManager();

    public static VehicleAPI get(Context context) {
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        if (callback != null) {
            callback.onAPIReady(true);
        }
    }

    public ICarInfo getCarInfo() {
        return this;
    }

    @Override
    public CarAudioManager getCarAudioManager() {
        return audioManager;
    }
}
