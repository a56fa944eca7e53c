// Stand-in for the Tencent TAES SDK map surface implementation (outside code, no registry serves
// it). It keeps the surfaces it is given under increasing ids, answers create/update through the
// caller's listener on the main thread, and reports a monitor task as finished once the surface is
// rendered (forceRender) or, for a live surface, right away.
package com.tencent.taes.remote.api.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class MapSurfaceApi implements IMapSurfaceApi {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, Surface> surfaces = new HashMap<>();
    private final Map<Long, Boolean> paused = new HashMap<>();
    private long nextId = 1;
    private int mapMode;

    @Override
    public synchronized boolean createSurface(Surface surface, int width, int height, int dpi, int displayId,
                                              final MapSurfaceListener.OnMapContextListener listener) {
        if (surface == null || width <= 0 || height <= 0) {
            return false;
        }
        final long id = nextId++;
        surfaces.put(id, surface);
        paused.put(id, false);
        post(listener, id);
        return true;
    }

    @Override
    public synchronized boolean updateSurface(long surfaceId, Surface surface, int width, int height,
                                              MapSurfaceListener.OnMapContextListener listener) {
        if (!surfaces.containsKey(surfaceId) || surface == null) {
            return false;
        }
        surfaces.put(surfaceId, surface);
        paused.put(surfaceId, false);
        post(listener, surfaceId);
        return true;
    }

    private void post(final MapSurfaceListener.OnMapContextListener listener, final long id) {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(id, true);
                }
            });
        }
    }

    @Override
    public synchronized boolean removedSurface(long surfaceId) {
        paused.remove(surfaceId);
        return surfaces.remove(surfaceId) != null;
    }

    @Override
    public synchronized boolean onPause(long surfaceId) {
        if (!surfaces.containsKey(surfaceId)) {
            return false;
        }
        paused.put(surfaceId, true);
        return true;
    }

    @Override
    public synchronized void forceRender(long surfaceId) {
        if (surfaces.containsKey(surfaceId)) {
            paused.put(surfaceId, false);
        }
    }

    @Override
    public void onTouchEvent(long surfaceId, MotionEvent event) {
    }

    @Override
    public synchronized int getMapMode(long surfaceId) {
        return mapMode;
    }

    public synchronized void setMapMode(int mapMode) {
        this.mapMode = mapMode;
    }

    @Override
    public synchronized void startMapMonitorTask(final long surfaceId, final int type,
                                                 final MapSurfaceListener.OnMapSurfaceMonitorListener listener) {
        if (listener == null || !surfaces.containsKey(surfaceId) || Boolean.TRUE.equals(paused.get(surfaceId))) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTaskFinish(type, surfaceId);
            }
        });
    }
}
