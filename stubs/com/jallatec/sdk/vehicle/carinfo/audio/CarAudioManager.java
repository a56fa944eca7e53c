// Stand-in for the car platform vehicle audio manager (com.jallatec.sdk.vehicle.carinfo.audio.CarAudioManager): keeps
// a volume per audio usage and tells the registered callbacks when one changes.
package com.jallatec.sdk.vehicle.carinfo.audio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarAudioManager {
    private final Map<String, Integer> volumes = new HashMap<>();
    private final List<ICarVolumeChangeCallback> callbacks = new ArrayList<>();

    public synchronized void registerCarVolumeChangeCallback(ICarVolumeChangeCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized int getUsageVolume(String usage) {
        Integer v = volumes.get(usage);
        return v == null ? 0 : v;
    }

    public void setUsageVolume(String usage, int volume, int flags) {
        List<ICarVolumeChangeCallback> list;
        synchronized (this) {
            Integer old = volumes.put(usage, volume);
            if (old != null && old == volume) {
                return;
            }
            list = new ArrayList<>(callbacks);
        }
        for (ICarVolumeChangeCallback cb : list) {
            cb.onUsageVolumeChanged(usage, volume);
        }
    }
}
