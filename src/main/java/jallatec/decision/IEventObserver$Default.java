/*
 * No-op IEventObserver: onEvent does nothing, and getEventKeyList and asBinder both return null.
 */
package jallatec.decision;

import android.os.IBinder;

import java.util.List;

public class IEventObserver$Default implements IEventObserver {
    public void onEvent(PatternEvent event) {
    }

    public List<String> getEventKeyList() {
        return null;
    }

    public IBinder asBinder() {
        return null;
    }
}
