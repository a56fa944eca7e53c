/*
 * Adapts a client SceneObserver to the IPatternListener binder stub, forwarding each PatternState
 * to onSceneChanged and exposing the pattern keys it was built with. The client is held only
 * weakly, so after it has been collected, state changes are logged and dropped.
 */
package com.jallatec.sdk.awareness.impl;

import android.util.Log;

import com.jallatec.sdk.awareness.SceneObserver;

import jallatec.decision.IPatternListener;
import jallatec.decision.PatternState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for callback of state subscription
 *
 */

public class SceneObserverWrapper extends IPatternListener.Stub {
    private static final String TAG = "SceneObserverWrapper";
    private WeakReference<SceneObserver> clientRef;
    /**
     * Copy of the pattern keys taken at construction, separate from the caller's list.
     */
    private List<String> careTypeList = new ArrayList<>();

    public SceneObserverWrapper(List<String> patternKeyList, SceneObserver client) {
        this.clientRef = new WeakReference<>(client);
        careTypeList.addAll(patternKeyList);
    }

    @Override
    public void onPatternStateChanged(PatternState patternState) {
        SceneObserver client = null == clientRef ? null : clientRef.get();
        if (null != client) {
            client.onSceneChanged(patternState);
        } else {
            Log.e(TAG, "client==null");
        }
    }

    @Override
    public List<String> getCareTypeList() {
        return careTypeList;
    }

}
