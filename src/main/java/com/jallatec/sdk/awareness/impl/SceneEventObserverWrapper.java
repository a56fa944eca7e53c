/*
 * Adapts a client SceneEventObserver to the IEventObserver binder stub, passing each PatternEvent
 * through and exposing the event keys it was built with. The client is held only weakly, so once
 * it has been collected, incoming events are logged and dropped.
 */
package com.jallatec.sdk.awareness.impl;

import android.util.Log;

import com.jallatec.sdk.awareness.SceneEventObserver;

import jallatec.decision.IEventObserver;
import jallatec.decision.PatternEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrap for Event callback
 *
 */
public class SceneEventObserverWrapper extends IEventObserver.Stub {
    private static final String TAG = "EventObserverWrapper";
    private WeakReference<SceneEventObserver> observerRef;
    /**
     * Copy taken at construction; later changes to the caller's list do not reach it.
     */
    private List<String> eventKeyList = new ArrayList<>();

    public SceneEventObserverWrapper(List<String> eventKeyList, SceneEventObserver observer) {
        this.observerRef = new WeakReference<>(observer);
        this.eventKeyList.addAll(eventKeyList);
    }

    @Override
    public void onEvent(PatternEvent event) {
        SceneEventObserver observer = null == observerRef ? null : observerRef.get();
        if (null != observer) {
            observer.onEvent(event);
        } else {
            Log.e(TAG, "observer==null");
        }
    }

    @Override
    public List<String> getEventKeyList() {
        return eventKeyList;
    }
}
