/*
 * Keeps a set of MessageListener objects through addListener and removeListener; dispatch is where
 * a ModeMessage enters.
 */
package app.scene.dispatch;

import com.tencent.mode.MessageListener;
import com.tencent.mode.model.ModeMessage;

/**
 * Hands parsed mode messages to the registered listeners.
 */
public interface SceneDispatcher {
    void dispatch(ModeMessage message);

    void addListener(MessageListener listener);

    void removeListener(MessageListener listener);
}
