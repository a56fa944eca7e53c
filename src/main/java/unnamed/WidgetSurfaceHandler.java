/*
 * Forwards surface attach and detach calls, with their type, to the AutoWidgetManager singleton
 * and returns its boolean result unchanged; width and height are only logged.
 */
package unnamed;

import android.view.Surface;

import com.jallatec.navi.service.SurfaceService;

public class WidgetSurfaceHandler extends RequestSender implements SurfaceService {

    @Override
    public boolean addSurface(Surface surface, int type, int width, int height) {
        AutoMapLogger.logDebug("WidgetViewInteraction","addSurface 1 surface="+surface+";type="+type + ";height="+width+";width="+height);
        return AutoWidgetManager.getInstance().startWidgetRender(surface,type);
    }
    @Override
    public boolean removedSurface(Surface surface, int type) {
        AutoMapLogger.logDebug("WidgetViewInteraction","removedSurface surface="+surface+";type="+type);
        return AutoWidgetManager.getInstance().stopWidgetRender(surface,type);
    }
}
