/*
 * Binder stub that forwards each pushed message string to its engine's onMessageReceived, always
 * passing false as the second argument.
 */
package app.push;

import com.tencent.scene.SceneEngine;
import com.tencent.wecarbase.cloud.IPushMessageListener;

public class PushMessageListener extends IPushMessageListener.Stub {

    public final SceneEngine owner;

    public PushMessageListener(SceneEngine engine) {
        owner = engine;
    }

    @Override
    public void onMessageReceived(String msg) {
        owner.onMessageReceived(msg, false);
    }
}
