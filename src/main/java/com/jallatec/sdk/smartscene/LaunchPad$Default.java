/*
 * No-op LaunchPad: all three callbacks ignore their arguments and asBinder returns null, so it
 * cannot be sent across Binder.
 */
package com.jallatec.sdk.smartscene;

import android.os.IBinder;

public class LaunchPad$Default implements LaunchPad {
    @Override
    public void callbackServiceResult(ServiceModel serviceModel) {
    }

    @Override
    public void updateAbilityConfig(String json) {
    }

    @Override
    public void serviceExecuteError(int errorCode, ServiceModel serviceModel) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
