// Stand-in for the car platform voice-assistant config client (com.jallatec.sdk.vrcontrol.config.VrConfigAPI):
// keeps the last remote voice launch asked for.
package com.jallatec.sdk.vrcontrol.config;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;

public class VrConfigAPI {
    private static final VrConfigAPI instance = new VrConfigAPI();

    public volatile int lastLaunchType = -1;
    public volatile String lastLaunchText;

    public static VrConfigAPI get(Context context) {
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        if (callback != null) {
            callback.onAPIReady(true);
        }
    }

    public void launchVRRemote(int type, String text) {
        lastLaunchText = text;
        lastLaunchType = type;
    }
}
