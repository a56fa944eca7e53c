// Stand-in for the Tencent TAES SDK map surface API (outside code, no registry serves it).
package com.tencent.taes.remote.api.map;

import android.view.MotionEvent;
import android.view.Surface;

public interface IMapSurfaceApi {

    boolean createSurface(Surface surface, int width, int height, int dpi, int displayId,
                          MapSurfaceListener.OnMapContextListener listener);

    boolean updateSurface(long surfaceId, Surface surface, int width, int height,
                          MapSurfaceListener.OnMapContextListener listener);

    boolean removedSurface(long surfaceId);

    boolean onPause(long surfaceId);

    void forceRender(long surfaceId);

    void onTouchEvent(long surfaceId, MotionEvent event);

    int getMapMode(long surfaceId);

    void startMapMonitorTask(long surfaceId, int type, MapSurfaceListener.OnMapSurfaceMonitorListener listener);
}
