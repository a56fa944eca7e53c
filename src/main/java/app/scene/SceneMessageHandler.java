/*
 * Engine listener that turns raw scene messages into ModeMessages: type-5 messages are parsed by
 * the manager's router and, when parsing succeeds, handed to its dispatcher, while null messages
 * and other types are dropped.
 */
package app.scene;

import app.push.SceneListener;
import com.tencent.mode.SceneManager;
import com.tencent.mode.model.ModeMessage;
import com.tencent.log.Logger;
import com.tencent.scene2.SceneMessage;

public class SceneMessageHandler implements SceneListener {

    public final SceneManager manager;

    public SceneMessageHandler(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(SceneMessage message) {
        if (message == null) {
            Logger.debug(SceneManager.TAG, "message is null");
            return;
        }

        /* 只处理 msgType 为 5 的消息 */
        if (message.getMsgType() == 5) {
            // The router returns null for payloads it cannot parse or whose mode type has no
            // parser, and then nothing is dispatched.
            ModeMessage modeMessage = SceneManager.getRouter(manager).parseMessage(message.getPayload(), message.getMsgId(), message.getMsgTime());
            if (modeMessage != null) {
                SceneManager.getDispatcher(manager).dispatch(modeMessage);
            }
        }
    }
}
