/*
 * Provides an IConnectCallback binder stub whose onCallback takes no action on the status or
 * message it receives.
 */
package app.push;

import com.tencent.scene.SceneEngine;
import com.tencent.wecarbase.cloud.IConnectCallback;

public class ConnectCallbackStub extends IConnectCallback.Stub {

    public ConnectCallbackStub(SceneEngine engine) {
    }

    @Override
    public void onCallback(int status, String msg) {

    }
}
