/*
 * Moves road-condition callbacks from the binder thread they arrive on onto the Android main
 * thread. The user listener is held only through a weak reference, so a callback that arrives
 * after that listener has been collected is dropped. Otherwise the info string is posted to it
 * unchanged.
 */
package com.tencent.taes.remote.api.routeguide.listener;

import android.os.Handler;
import android.os.Looper;

import com.tencent.taes.remote.api.routeguide.IRouteGuideListener$Stub;

import java.lang.ref.WeakReference;

/**
 * 路况查询主线程监听器对象。
 *
 */
class MainThreadRouteCondInfoListener extends IRouteGuideListener$Stub {
    /**
     * Bound to the main looper, so each posted Runnable runs on the UI thread no matter which
     * thread delivered the callback.
     */
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());
    private WeakReference<OnSearchRouteCondInfoListener> mOnSearchRouteCondInfoListenerRef;


    public MainThreadRouteCondInfoListener(OnSearchRouteCondInfoListener l) {
        if (l != null){
            mOnSearchRouteCondInfoListenerRef = new WeakReference<OnSearchRouteCondInfoListener>(l);
        }
    }

    @Override
    public void onRoadCondInfo(final String info) {
        final OnSearchRouteCondInfoListener listener;
        if (mOnSearchRouteCondInfoListenerRef != null){
            listener = mOnSearchRouteCondInfoListenerRef.get();
        } else {
            listener = null;
        }

        // Also false when no listener was given at construction, so the callback is ignored.
        if(listener != null){
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRoadCondInfo(info);
                }
            });
        }
    }

}
