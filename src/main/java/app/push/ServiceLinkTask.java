/*
 * Links the engine to the remote push service by passing the engine's context, host package and
 * service action to its message store, together with a ServiceLinkListener that handles success,
 * failure and disconnection.
 */
package app.push;

import com.tencent.log.Logger;
import com.tencent.scene.SceneEngine;

public class ServiceLinkTask implements Runnable {

    public final SceneEngine owner;

    @Override
    public void run() {
        Logger.debug(SceneEngine.TAG, "TaiSceneMsg linkRemoteService");

        SceneEngine.getMessageStore(owner).link(
                SceneEngine.getContext(owner),
                SceneEngine.getHostPkg(owner),
                SceneEngine.getServiceAction(owner),
                new ServiceLinkListener(this));
    }

    public ServiceLinkTask(SceneEngine engine) {
        owner = engine;
    }
}
