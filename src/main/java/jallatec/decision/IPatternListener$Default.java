/*
 * No-op IPatternListener: onPatternStateChanged ignores its argument, and getCareTypeList and
 * asBinder return null.
 */
package jallatec.decision;

import android.os.IBinder;

import java.util.List;

public class IPatternListener$Default implements IPatternListener {
    public void onPatternStateChanged(PatternState state) {
    }

    public List<String> getCareTypeList() {
        return null;
    }

    public IBinder asBinder() {
        return null;
    }
}
