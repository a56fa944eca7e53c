// Stand-in for the Tencent scene "mode card" SDK entry com.tencent.mode.SceneManager (outside code,
// no registry serves it). It owns the message handler, the router and the listener dispatcher that
// the in-tree app.scene classes use, and starts the scene engine with SceneInitTask.
package com.tencent.mode;

import android.content.Context;

import app.push.SceneListener;
import app.scene.SceneInitTask;
import app.scene.SceneMessageHandler;
import app.scene.dispatch.ListenerDispatcher;
import app.scene.dispatch.SceneDispatcher;
import app.scene.parse.ModeRouter;

public class SceneManager {
    public static String TAG = "SceneManager";
    public static boolean initialized;

    private final SceneListener messageHandler = new SceneMessageHandler(this);
    private final ModeRouter router = new ModeRouter();
    private final SceneDispatcher dispatcher = new ListenerDispatcher();

    public void init(Context context, String bizId, String bizKey) {
        if (!initialized) {
            new SceneInitTask(this, context, bizId, bizKey).run();
        }
    }

    public void addMessageListener(MessageListener listener) {
        dispatcher.addListener(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        dispatcher.removeListener(listener);
    }

    public static SceneListener getMessageHandler(SceneManager manager) {
        return manager.messageHandler;
    }

    public static ModeRouter getRouter(SceneManager manager) {
        return manager.router;
    }

    public static SceneDispatcher getDispatcher(SceneManager manager) {
        return manager.dispatcher;
    }
}
