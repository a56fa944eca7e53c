/*
 * Gson TypeToken that captures CopyOnWriteArrayList<SceneMessage> so MetaMsgManager can
 * deserialize the stored message list.
 */
package app.push;

import com.google.gson.reflect.TypeToken;
import com.tencent.scene2.SceneMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public class MessageListTypeToken extends TypeToken<CopyOnWriteArrayList<SceneMessage>> {

    public MessageListTypeToken(MetaMsgManager manager) {
    }
}
