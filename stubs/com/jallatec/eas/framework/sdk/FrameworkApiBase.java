// Stand-in for the car platform EAS SDK API base (com.jallatec.eas.framework.sdk.FrameworkApiBase): keeps the context
// the API was started with.
package com.jallatec.eas.framework.sdk;

import android.content.Context;

import com.jallatec.eas.config.InitParams;

public abstract class FrameworkApiBase {
    protected Context context;

    public void init(Context context, InitParams initParams) {
        this.context = context;
    }
}
