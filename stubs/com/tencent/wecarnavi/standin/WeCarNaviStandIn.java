// Stand-in for the Tencent WeCarNavi app (com.tencent.wecarnavi): its remote NDL service over the
// shared stand-in map core, and its receiver of the standard broadcasts. The host (the Robolectric launcher or a
// test) registers getRemoteService() as the binder of SERVICE_COMPONENT, resolves ACTION to it, marks PACKAGE
// installed, and calls listen() as the installed app's manifest receiver would be registered.
package com.tencent.wecarnavi.standin;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.autonavi.amapauto.standin.AmapAutoStandIn;
import com.autonavi.amapauto.standin.MapCore;

public class WeCarNaviStandIn {
    public static final String PACKAGE = "com.tencent.wecarnavi";
    public static final String SERVICE_CLASS = "com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService";
    public static final String ACTION = "com.tencent.wecarnavi.externalapi.remote.aidl.service";
    public static final ComponentName SERVICE_COMPONENT = new ComponentName(PACKAGE, SERVICE_CLASS);
    /** The broadcast the map app receives: KEY_TYPE picks the job, the other extras carry its data. */
    public static final String RECV = "WECARNAVIAUTO_STANDARD_BROADCAST_RECV";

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

    /** Registers the map app's receiver of RECV. */
    public void listen(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                receive(intent);
            }
        }, new IntentFilter(RECV), Context.RECEIVER_EXPORTED);
    }

    /** 1002 map window (EXTRA_OPERA 0 show, 1 exit), 1024 route preference (EXTRA_OPERA), 3000/3001/3004 search
     * pages (KEYWORD). */
    public void receive(Intent intent) {
        switch (intent.getIntExtra("KEY_TYPE", -1)) {
            case 1002:
                if (intent.getIntExtra("EXTRA_OPERA", 0) == 0) {
                    service.refresh();
                } else {
                    service.stop();
                }
                break;
            case 1024:
                service.setRoutePreference(intent.getIntExtra("EXTRA_OPERA", 0));
                break;
            case 3000:
            case 3001:
            case 3004:
                service.showSearch(intent.getStringExtra("KEYWORD"));
                break;
            default:
                break;
        }
    }
}
