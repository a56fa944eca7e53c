/*
 * Returns 0, 0.0 or null from every IWidgetSurfaceInfo getter, including a null Surface, and null
 * from asBinder; an instance can be passed to IWidgetSurfaceInfo$Stub.setDefaultImpl.
 */
package jallatec.naviservice;

import android.os.IBinder;
import android.view.Surface;

public class IWidgetSurfaceInfo$Default implements IWidgetSurfaceInfo {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getRoadWidth() {
        return 0;
    }

    public int getRoadHeight() {
        return 0;
    }

    public Surface getWidgetSurface() {
        return null;
    }

    public double getOffsetX() {
        return 0.0d;
    }

    public double getOffsetY() {
        return 0.0d;
    }

    public int getAction() {
        return 0;
    }

    public IBinder asBinder() {
        return null;
    }
}
