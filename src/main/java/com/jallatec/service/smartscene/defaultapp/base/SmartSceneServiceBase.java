/*
 * Abstract base joining FrameworkApiBase and DefaultAppSettingApi. Its static obtain ignores the
 * context argument and returns the SmartSceneService singleton.
 */
package com.jallatec.service.smartscene.defaultapp.base;

import android.content.Context;

import com.jallatec.service.smartscene.defaultapp.SmartSceneService;
import com.jallatec.appsetting.client.remote.defaultapp.DefaultAppSettingApi;
import com.jallatec.eas.framework.sdk.FrameworkApiBase;

public abstract class SmartSceneServiceBase extends FrameworkApiBase implements DefaultAppSettingApi{
    private static final String TAG = "a";

    public static SmartSceneServiceBase obtain(Context context) {
        return SmartSceneService.getInstance();
    }
}
