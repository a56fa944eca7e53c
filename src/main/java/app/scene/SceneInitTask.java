/*
 * Initializes the shared SceneEngine with the app package and the given biz id and key, then
 * registers the manager's message handler as an engine listener.
 */
package app.scene;

import android.content.Context;
import com.tencent.mode.SceneManager;
import com.tencent.scene.SceneEngine;

public class SceneInitTask implements Runnable {

    public final SceneManager manager;
    public final Context context;
    public final String bizId;
    public final String bizKey;

    public SceneInitTask(SceneManager manager, Context context, String bizId, String bizKey) {
        this.manager = manager;
        this.context = context;
        this.bizId = bizId;
        this.bizKey = bizKey;
    }

    @Override
    public void run() {
        SceneEngine.getInstance().init(context, "SceneBizSdk", context.getPackageName(), bizId, bizKey);

        SceneEngine.getInstance().addListener(SceneManager.getMessageHandler(manager));
        // Set last, after init and registration, so the flag is true only once the handler can
        // receive messages.
        SceneManager.initialized = true;
    }
}
