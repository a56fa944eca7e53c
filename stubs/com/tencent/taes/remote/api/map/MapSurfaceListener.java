// Stand-in for the Tencent TAES SDK map surface callbacks (outside code, no registry serves it).
package com.tencent.taes.remote.api.map;

public interface MapSurfaceListener {

    interface OnMapContextListener {
        void onResult(long surfaceId, boolean success);
    }

    interface OnMapSurfaceMonitorListener {
        void onTaskFinish(int type, long taskId);
    }
}
