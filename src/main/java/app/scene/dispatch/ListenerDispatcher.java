/*
 * Sends each ModeMessage to every registered MessageListener in registration order, on the
 * caller's thread. The copy-on-write list lets listeners be added or removed during a dispatch
 * without disturbing the iteration already in progress.
 */
package app.scene.dispatch;

import com.tencent.mode.MessageListener;
import com.tencent.mode.model.ModeMessage;
import com.tencent.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerDispatcher implements SceneDispatcher {
    public static final String TAG = "b";
    public CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 分发message
     */
    @Override
    public void dispatch(ModeMessage message) {
        // An exception thrown by one listener stops delivery to the listeners after it.
        for (MessageListener listener : listeners) {
            Logger.debug(TAG, "dispatch to listener: " + listener);
            listener.onMessage(message);
        }
    }

    @Override
    public void addListener(MessageListener listener) {
        Logger.debug(TAG, "add listener: " + listener);
        // addIfAbsent compares with equals, so registering the same listener twice keeps one entry
        // and one delivery per message.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(MessageListener listener) {
        Logger.debug(TAG, "remove listener: " + listener);
        listeners.remove(listener);
    }
}
