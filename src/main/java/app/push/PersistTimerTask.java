package app.push;

import com.tencent.scene.SceneEngine;

import java.util.List;
import java.util.TimerTask;

public class PersistTimerTask extends TimerTask {

    public final SceneEngine manager;

    public PersistTimerTask(SceneEngine manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        List<SceneListener> listeners = SceneEngine.getListeners(manager);
        // Validation runs only while at least one listener is registered with the engine.
        if (listeners.size() > 0) {
            manager.validateMessages();
        }
    }
}
