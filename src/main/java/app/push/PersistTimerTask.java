/*
 * Timer task that, on each run, asks the engine to validate its messages, but only while the
 * engine has at least one registered listener.
 */
package app.push;

import com.tencent.scene.SceneEngine;

import java.util.List;
import java.util.TimerTask;

public class PersistTimerTask extends TimerTask {

    public final SceneEngine engine;

    public PersistTimerTask(SceneEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        List<SceneListener> listeners = SceneEngine.getListeners(engine);
        if (listeners.size() > 0) {
            engine.validateMessages();
        }
    }
}
