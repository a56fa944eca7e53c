/*
 * Callback contract with a single method, handleMessage, which receives one SceneMessage.
 */
package app.push;

import com.tencent.scene2.SceneMessage;

/**
 * Receives the scene messages that SceneEngine accepts.
 */
public interface SceneListener {
    void handleMessage(SceneMessage message);
}
