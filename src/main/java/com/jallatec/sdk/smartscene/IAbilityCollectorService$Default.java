/*
 * No-op collector service: each call ignores its argument and asBinder returns null, so it has no
 * Binder to send.
 */
package com.jallatec.sdk.smartscene;

import android.os.IBinder;

public class IAbilityCollectorService$Default implements IAbilityCollectorService {
    @Override
    public void register(LaunchPad launchPad) {
    }

    @Override
    public void unregister(LaunchPad launchPad) {
    }

    @Override
    public void onCallService(ServiceModel serviceModel) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
