// Stand-in for the Tencent TAES platform SDK entry (com.tencent.taes.TaesSDK; outside code, no
// registry serves it). init succeeds when the TAES host app (com.tencent.wecar) is installed and
// fails for module "MapService" otherwise; the APIs keep what the caller sets and deliver what the
// host answers (see each API class).
package com.tencent.taes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.taes.remote.api.infodispatcher.InfoDispatchApi;
import com.tencent.taes.remote.api.map.MapSurfaceApi;
import com.tencent.taes.remote.api.routeguide.RouteGuideApi;
import com.tencent.taes.remote.api.search.PoiSearchApi;

public class TaesSDK {
    public static final String HOST_PACKAGE = "com.tencent.wecar";
    public static final int ERROR_HOST_NOT_INSTALLED = -1;

    private static final RouteGuideApi sRouteGuideApi = new RouteGuideApi();
    private static final MapSurfaceApi sMapApi = new MapSurfaceApi();
    private static final PoiSearchApi sPoiSearchApi = new PoiSearchApi();
    private static volatile InfoDispatchApi sInfoDispatchApi;

    public static void init(final Context context, int mode, String appId, String alias, final TaesSDK$InitListener listener) {
        TaesSDKHelper.setContext(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean installed;
                try {
                    context.getPackageManager().getPackageInfo(HOST_PACKAGE, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    sInfoDispatchApi = new InfoDispatchApi();
                    if (listener != null) {
                        listener.onInitSuccess();
                    }
                } else if (listener != null) {
                    listener.onInitError("MapService", ERROR_HOST_NOT_INSTALLED);
                }
            }
        });
    }

    public static RouteGuideApi getRouteGuideApi() {
        return sRouteGuideApi;
    }

    public static MapSurfaceApi getMapApi() {
        return sMapApi;
    }

    public static PoiSearchApi getPoiSearchApi() {
        return sPoiSearchApi;
    }

    /**
     * Null until init has connected to the host.
     */
    public static InfoDispatchApi getInfoDispatchApi() {
        return sInfoDispatchApi;
    }
}
