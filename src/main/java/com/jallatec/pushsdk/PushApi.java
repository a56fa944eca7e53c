/*
 * Entry point for the push client: getInstance returns the shared PushApiImpl, which must be
 * initialized before other calls.
 */
package com.jallatec.pushsdk;

import android.content.Context;

import com.jallatec.pushsdk.impl.PushApiImpl;

public abstract class PushApi {
    public abstract void initialize(Context context, Class<?> cls);

    public abstract void setLogEnable(boolean enabled);

    public abstract void stopService();

    public static PushApi getInstance() {
        return PushApiImpl.obtain();
    }
}
