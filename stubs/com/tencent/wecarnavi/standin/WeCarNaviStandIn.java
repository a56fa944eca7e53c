// Stand-in for the Tencent WeCarNavi app (com.tencent.wecarnavi): its remote NDL service over the
// shared stand-in map core. The host (the Robolectric launcher or a test) registers getRemoteService()
// as the binder of SERVICE_COMPONENT, resolves ACTION to it, and marks PACKAGE installed.
package com.tencent.wecarnavi.standin;

import android.content.ComponentName;
import android.os.IBinder;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.MapCore;

public class WeCarNaviStandIn {
    public static final String PACKAGE = "com.tencent.wecarnavi";
    public static final String SERVICE_CLASS = "com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService";
    public static final String ACTION = "com.tencent.wecarnavi.externalapi.remote.aidl.service";
    public static final ComponentName SERVICE_COMPONENT = new ComponentName(PACKAGE, SERVICE_CLASS);

    private final TNRemoteService service;

    public WeCarNaviStandIn() {
        this(AmapAutoStandIn.createCore());
    }

    public WeCarNaviStandIn(MapCore core) {
        service = new TNRemoteService(core);
    }

    public MapCore getCore() {
        return service.getCore();
    }

    public TNRemoteService getService() {
        return service;
    }

    public IBinder getRemoteService() {
        return service;
    }
}
