/*
 * Receives the PKI init result, records it on NaviApp, and picks which of NaviApp's two Retrofit
 * setups runs.
 */
package jallatec.naviservice;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.pki.PKIAPI;

import jallatec.naviservice.util.NaviLog;

/**
 * Result of the PKI init started by NaviApp.onCreate. PKI is needed for the HTTP client when it is
 * ready and gives an environment; the Retrofit service is then built with or without it.
 */
class PKIReadyCallback implements JallaTecApiClient.Callback {

    final NaviApp app;

    PKIReadyCallback(NaviApp app) {
        this.app = app;
    }

    @Override
    public void onAPIReady(boolean ready) {
        NaviLog.logDebug("NaviApp", String.format("PKI onAPIReady:%s", ready));
        app.isPKIAPIReady = ready;
        // PKI is used only when it is ready and also reports an environment: ready true with a
        // null env type still takes the path without PKI.
        app.isNeedPKI = ready && PKIAPI.getInstance().getEnvType() != null;
        if (app.isNeedPKI) {
            app.initRetrofitWithPKI();
        } else {
            app.initRetrofitWithoutPKI();
        }
    }
}
