/*
 * Completes the PKI initialization that InnerSDKManager.initHttpService starts. Under the shared
 * static lock it builds Retrofit with PKI only when PKI is ready and an environment type exists,
 * otherwise without PKI. It records the choice in owner.pkiReady and signals the condition to wake
 * the waiting thread.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.pki.PKIAPI;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.util.NaviLog;

class PkiInitCallback implements JallaTecApiClient.Callback {

    final InnerSDKManager owner;
    final NaviApp app;

    PkiInitCallback(InnerSDKManager owner, NaviApp app) {
        this.owner = owner;
        this.app = app;
    }

    public void onAPIReady(boolean ready) {
        NaviLog.logError(InnerSDKManager.TAG, String.format("initHttpService onAPIReady:%s", ready));
        // Blocks until the thread waiting in initHttpService releases the lock through await or
        // through its finally block.
        InnerSDKManager.initLock.lock();
        if (PKIAPI.getInstance().getEnvType() != null && ready) {
            app.initRetrofitWithPKI();
            owner.pkiReady = true;
        } else {
            app.initRetrofitWithoutPKI();
            owner.pkiReady = false;
        }
        // Wakes the await in initHttpService, which then resumes after the unlock below.
        InnerSDKManager.initCondition.signal();
        InnerSDKManager.initLock.unlock();
    }
}
