/*
 * Manages one map rendering surface through the map API. addSurface asks the API to create it, and
 * once the creation callback delivers a surface id, startMapMonitorListener arms a delayed check
 * task with a doubling delay and starts a monitor task. If the monitor finishes first, the check
 * is cancelled. Otherwise the check pauses and updates the surface, which restarts the cycle, or
 * removes the surface once clear() has been called. Touch events go to the map only while a valid
 * id exists. A listener registered at construction forces a redraw when the map reports going to
 * the background, and remove() unregisters it.
 */
package com.tencent.taes.jallatec.widget;

import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.TrafficInfo2;
import com.jallatec.navi.info.TripInfo;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Surface;

import com.tencent.taes.TaesSDK;
import com.tencent.taes.jallatec.broadcast.OnListenerExecutor;
import com.tencent.taes.jallatec.utils.LogUtils;
import com.tencent.taes.remote.api.map.MapSurfaceListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class MapSurfaceWidget {
    private final String TAG = "MapSurfaceWidget";
    /**
     * Current surface state: null until the first valid addSurface, and replaced by each later
     * one. Callbacks write its mSurfaceId, so readers check it for null before use.
     */
    MapSurface mSurface;
    /**
     * Created with the constructing thread's looper, so the check task posted here runs on that
     * thread.
     */
    Handler mHandler = new Handler();
    /**
     * Delay in milliseconds, doubled before each scheduling: checks run after 500, 1000, 2000 and
     * 4000 ms, then 5000 once capped. Nothing resets it, so it stays at the cap from then on.
     */
    private int delayCheckTaskTime = 250;
    private static final int MAX_DELAY_CHECK_TASK_TIME = 5000; //毫秒

    /**
     * Set by clear() and reset when addSurface() creates a new surface; while set, the check task
     * removes the surface instead of recreating it.
     */
    AtomicBoolean isClear = new AtomicBoolean(false);

    /**
     * Forces a re-render of the current surface id when the app goes to the background; it does
     * nothing if no surface exists yet.
     */
    private OnAppEventListener mListener = new OnAppEventListener() {

        @Override
        public void onAppBackground() {
            LogUtils.i(TAG, "onAppBackground " + mSurface);
            if (mSurface != null) {
                LogUtils.i(TAG, "强制刷新widget");
                TaesSDK.getMapApi().forceRender(mSurface.mSurfaceId);
            }
        }
    };

    /**
     * Registers the background listener with the shared executor; remove() is the counterpart that
     * drops it again.
     */
    public MapSurfaceWidget() {
        OnListenerExecutor.getInstance().registerListener(mListener);
    }


    /**
     * Returns false for a null surface or a non-positive width or height and leaves the current
     * state untouched; otherwise it replaces mSurface and returns the create call's result. The id
     * arrives later through the callback, so mSurfaceId stays -1 until then.
     */
    public boolean addSurface(Surface surface, int type, int width, int height) {
        StringBuilder builder = new StringBuilder("addSurface surface isNull: ").append(surface == null).append(", type:").append(type)
                .append(", height:").append(height).append(", width:").append(width);
        // Cancelled before validation so that a pending check cannot act on a surface that is
        // about to be replaced.
        mHandler.removeCallbacks(mCheckTask);
        boolean rst = surface != null && width > 0 && height > 0;
        if (surface == null) {
            builder.append("\n surface error");
        } else if (width <= 0) {
            builder.append("\n width error");
        } else if (height <= 0) {
            builder.append("\n height error");
        } else {
            mSurface = new MapSurface();
            // Reset here so that a clear() on the previous surface doesn't make the next check
            // remove this new one.
            isClear.set(false);
            mSurface.mSurface = surface;
            mSurface.height = height;
            mSurface.width = width;
            mSurface.type = type;
            rst = TaesSDK.getMapApi().createSurface(surface, width, height, 3, -1, new MapSurfaceListener.OnMapContextListener() {
                @Override
                public void onResult(long surfaceId, boolean success) {
                    LogUtils.i(TAG, "createSurface onResult surfaceId: " + surfaceId + ", result:" + success);
                    // Writes the id to whatever mSurface holds when the callback runs, then starts
                    // monitoring and scheduling checks for that id.
                    mSurface.mSurfaceId = surfaceId;
                    startMapMonitorListener(surfaceId);
                }
            });
        }
        LogUtils.i(TAG, builder.append(" rst: ").append(rst).toString());
        return rst;
    }

    /**
     * Schedules the check task with the next delay, then starts the monitor for this id. The
     * monitor's finish callback cancels the check, so the check fires only if the monitor hasn't
     * reported back within the delay.
     */
    public void startMapMonitorListener(final long surfaceId) {
        LogUtils.i(TAG, "startMapMonitorListener surfaceId: " + surfaceId);
        retryTask();
        TaesSDK.getMapApi().startMapMonitorTask(surfaceId, 1, new MapSurfaceListener.OnMapSurfaceMonitorListener() {
            @Override
            public void onTaskFinish(int type, long taskId) {
                LogUtils.i(TAG, "MapMonitor type: " + type + ", surfaceId: " + surfaceId);
                mHandler.removeCallbacks(mCheckTask);
                // Results for an id that no longer matches the current surface are ignored, for
                // example after the surface was replaced or its id was reset to -1 on removal.
                if (mSurface != null && surfaceId == mSurface.mSurfaceId) {
                    OnListenerExecutor.getInstance().startMapMonitorListener(surfaceId);
                } else {
                    LogUtils.i(TAG, "MapMonitor  onTaskFinish: not valid");
                }
            }
        });
    }

    /**
     * Returns false when there is no surface or no id. The id is reset to -1 only when the API
     * reports success, so after a failed removal the id remains for a later attempt.
     */
    final boolean removedSurface(Surface surface, int type) {
        StringBuilder builder = new StringBuilder("removedSurface ");
        builder.append("mSurface= ").append(mSurface);
        boolean rst = false;
        if (mSurface == null) {
            builder.append(",surface not create");
        } else if (mSurface.mSurfaceId == -1) {
            builder.append(",surface id not create");
        } else {
            rst = TaesSDK.getMapApi().removedSurface(mSurface.mSurfaceId);
            if (rst) {
                mSurface.mSurfaceId = -1;
            }
        }
        LogUtils.i(TAG, builder.append(", rst:").append(rst).toString());
        return rst;
    }

    /**
     * Runs when the monitor hasn't finished within the delay. After clear() it removes the
     * surface. Otherwise it pauses the map for the current id and updates it with the stored
     * Surface and size. The update callback stores the new id and calls startMapMonitorListener,
     * which schedules the next check with a longer delay.
     */
    Runnable mCheckTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder builder = new StringBuilder("check task running==>");
            if (mSurface == null) {
                builder.append("surface not create");
            } else if (isClear.get()) {
                builder.append("surface clear");
                boolean removed = removedSurface(mSurface.mSurface, mSurface.type);
                builder.append(" removedSurface rst:").append(removed);
            } else {
                boolean pRst = TaesSDK.getMapApi().onPause(mSurface.mSurfaceId);
                builder.append(" onPause rst:").append(pRst);
                boolean uRst = TaesSDK.getMapApi().updateSurface(mSurface.mSurfaceId, mSurface.mSurface, mSurface.width, mSurface.height, new MapSurfaceListener.OnMapContextListener() {
                    @Override
                    public void onResult(long surfaceId, boolean success) {
                        LogUtils.i(TAG, "updateSurface SurfaceId:" + surfaceId + " result:" + success);
                        mSurface.mSurfaceId = surfaceId;
                        startMapMonitorListener(surfaceId);
                    }
                });
                builder.append(" updateSurface rst:").append(uRst);
            }
            LogUtils.i(TAG, builder.toString());
        }
    };

    // Doubles the check delay up to the maximum and reschedules the check task.
    private void retryTask() {
        delayCheckTaskTime *= 2;
        if (delayCheckTaskTime > MAX_DELAY_CHECK_TASK_TIME) {
            delayCheckTaskTime = MAX_DELAY_CHECK_TASK_TIME;
        }
        // Removing first keeps at most one check pending on the handler.
        mHandler.removeCallbacks(mCheckTask);
        mHandler.postDelayed(mCheckTask, delayCheckTaskTime);
    }


    /**
     * The event is dropped when there is no surface or its id is -1, for example before the create
     * callback or after a removal.
     */
    public void dispatchTouchEvent(MotionEvent event) {
        LogUtils.i(TAG, "dispatchTouchEvent mMapSurfaceWidget = " + mSurface);
        if (mSurface != null && mSurface.mSurfaceId != -1) {
            if (mSurface.mSurfaceId != -1) {
                TaesSDK.getMapApi().onTouchEvent(mSurface.mSurfaceId, event);
            } else {
                LogUtils.i(TAG, "dispatchTouchEvent mMapSurfaceWidget id == -1");
            }
        }
    }

    /**
     * Sets the clear flag so that any check still running removes instead of recreating, cancels
     * the pending check, and removes the native surface immediately, returning that result. The
     * mSurface object is kept, and only its id is reset when removal succeeds.
     */
    public boolean clear() {
        LogUtils.i(TAG, "clear " + mSurface);
        isClear.set(true);
        mHandler.removeCallbacks(mCheckTask);
        return removedSurface(null, 0);
    }

    /**
     * Only unregisters the background listener and leaves the surface in place; clear() is what
     * removes it.
     */
    public void remove() {
        OnListenerExecutor.getInstance().unregisterListener(mListener);
    }

    /**
     * Holds the platform Surface, its size and type, and the native id, where -1 means not yet
     * created or already removed.
     */
    static class MapSurface {
        Surface mSurface;
        int type = 0;
        int width = 0;
        int height = 0;
        long mSurfaceId = -1;

        @Override
        public String toString() {
            return super.toString() + "{" + "mSurface=" + mSurface + ", type=" + type + ", width=" + width + ", height="
                    + height + ", mSurfaceId=" + mSurfaceId + '}';
        }
    }

    /**
     * Implements MapEventListener with empty handlers except onMapStatusChanged, which routes
     * status 11 to onAppBackground, so subclasses supply only that method.
     */
    abstract static class OnAppEventListener implements MapEventListener {


        public abstract void onAppBackground();

        @Override
        public void onGuideInfoChanged(GuideInfo guideInfo) {

        }

        @Override
        public void onRouteInfoChanged(RoutePlanInfo routePlanInfo) {

        }

        @Override
        public void onLanesInfoChanged(com.jallatec.navi.info.LaneInfo2 laneInfo2) {

        }

        @Override
        public void onFavoriteChanged(FavoritePoisInfo favoritePoisInfo) {

        }

        @Override
        public void onHighwayExitInfoUpdate(HighwayExitInfo highwayExitInfo) {

        }

        @Override
        public void onCommutePush(com.jallatec.navi.info.CommuteInfo commuteInfo) {

        }

        @Override
        public void onSendPOIToCar(Poi poi) {

        }

        @Override
        public void onTrafficConditionsChanged(TrafficInfo2 trafficInfo) {

        }

        @Override
        public void onDestinationParkingUpdate(ParkingPoisInfo parkingPoisInfo) {

        }

        @Override
        public void onAdAreaChanged(GeoDecodeInfo geoDecodeInfo) {

        }

        @Override
        public void onMapStatusChanged(int status) {
            if (11 == status) {
                LogUtils.i("MapSurfaceWidget", "随行应用进入了后台");
                onAppBackground();
            }
        }

        @Override
        public void onTripReporterUpdate(TripInfo tripInfo) {

        }

        @Override
        public void onArrivedLastMile(Poi poi) {

        }

        @Override
        public void onHistoryPoisUpdate(com.jallatec.navi.info.HistoryPoisInfo historyPoisInfo) {

        }
    }
}
