/*
 * Wraps one SceneMessage and its listener so delivery can be run on whatever thread or executor
 * the caller picks. run requires the listener to be a SceneMessageHandler, because it casts before
 * calling handleMessage.
 */
package app.push;

import app.scene.SceneMessageHandler;
import com.tencent.scene.SceneEngine;
import com.tencent.scene2.SceneMessage;

public class MessageDispatchTask implements Runnable {

    public final SceneListener handler;
    public final SceneMessage message;

    public MessageDispatchTask(SceneEngine engine, SceneListener handler, SceneMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        ((SceneMessageHandler) handler).handleMessage(message);
    }
}
