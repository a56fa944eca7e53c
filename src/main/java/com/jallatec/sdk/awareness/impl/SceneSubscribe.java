/*
 * Acts as the client side of the scene subscription module. Each public method checks its
 * arguments, builds an EASFrameworkMessage addressed to "awareness" and "scene_subscribe" with a
 * method name, sends it through ServiceMessenger to the inherited mService, and decodes the reply.
 * Replies with code 200 are unparcelled into an ISceneResult by getSceneResult; lookups read its
 * states or events, while register calls count a result name of "1" as success. Registrations send
 * a binder wrapper with the message and are kept in two maps keyed by the client observer. These
 * maps block duplicate registration, supply the same wrapper at unregister time, and are cleared
 * when the binder dies. Readiness needs both the flag set by SceneApiImpl and the base proxy's own
 * liveness.
 */
package com.jallatec.sdk.awareness.impl;

import android.text.TextUtils;
import android.util.Log;

import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;
import com.jallatec.eas.framework.sdk.common.internal.BinderServiceProxy;
import com.jallatec.eas.framework.sdk.common.internal.IEASFrameworkService;
import com.jallatec.eas.framework.sdk.common.internal.ServiceMessenger;
import com.jallatec.eas.framework.sdk.smartscene.ISceneParam;
import com.jallatec.eas.framework.sdk.smartscene.ISceneResult;
import com.jallatec.sdk.awareness.IBinderProxy;
import com.jallatec.sdk.awareness.ISceneSubscribe;
import com.jallatec.sdk.awareness.SceneEventObserver;
import com.jallatec.sdk.awareness.SceneObserver;
import com.jallatec.sdk.awareness.util.SceneParcelUtil;
import com.jallatec.sdk.openapi.msg.EASFrameworkMessage;
import com.jallatec.sdk.openapi.msg.SupportServiceRetMessage;

import jallatec.decision.PatternEvent;
import jallatec.decision.PatternState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SceneAPI : implementation of subscription
 *
 */
public class SceneSubscribe extends BinderServiceProxy<IEASFrameworkService> implements IBinderProxy, ISceneSubscribe {

    private static final String TAG = "SceneSubscribe";
    private static final String MODULE_SCENE_SUBSCRIBE = "scene_subscribe";

    private static final String METHOD_SCENE_REGISTER = "scene_register";
    private static final String METHOD_SCENE_GET = "scene_get";
    private static final String METHOD_SCENE_GET_LIST = "scene_get_list";

    private static final String METHOD_EVENT_REGISTER = "event_register";
    private static final String METHOD_EVENT_GET = "event_get";
    private static final String METHOD_EVENT_GET_LIST = "event_get_list";

    private static final String METHOD_SCENE_UNREGISTER = "scene_unregister";
    private static final String METHOD_EVENT_UNREGISTER = "event_unregister";
    /**
     * Result name that marks a successful register; any other name, or no result at all, counts as
     * failure.
     */
    private static final String RESULT_TRUE = "1";
    /**
     * Holds the exact wrapper registered for each observer, because unregistering sends that same
     * wrapper back.
     */
    private HashMap<SceneEventObserver, SceneEventObserverWrapper> observerWrapperHashMap = new HashMap<>();
    private HashMap<SceneObserver, SceneObserverWrapper> listenerWrapperHashMap = new HashMap<>();

    /**
     * Set from SceneApiImpl's connection callback; it starts false, so isReady is false until a
     * connected callback arrives.
     */
    private AtomicBoolean mSceneAliveFlag = new AtomicBoolean(false);


    /**
     * Returns null for a null reply, any code other than 200, or a failed unparcel; parse errors
     * are logged and never thrown, so callers only need a null check.
     */
    private ISceneResult getSceneResult(SupportServiceRetMessage result) {
        ISceneResult results = null;
        if (null != result) {
            if (result.mCode == 200) {
                try {
                    results = SceneParcelUtil.<ISceneResult>parcel(result.mData, ISceneResult.CREATOR);
                } catch (Throwable e) {
                    Log.e(TAG, "getSceneResult:" + e.getMessage());
                }
            }
        }
        return results;
    }

    @Override
    public void setAlive(boolean alive) {
        mSceneAliveFlag.set(alive);
    }

    /**
     * Drops every local registration record when the service dies, so after a reconnect each
     * observer can subscribe again without hitting the duplicate check.
     */
    @Override
    protected void onBinderDied() {
        super.onBinderDied();
        observerWrapperHashMap.clear();
        listenerWrapperHashMap.clear();
    }

    @Override
    public boolean isReady() {
        Log.d(TAG, "isReady:" + "mSceneAliveFlag == "+mSceneAliveFlag.get());
        Log.d(TAG, "isReady:" + "isAlive == "+isAlive());
        boolean res = mSceneAliveFlag.get() && isAlive();
        Log.d(TAG, "isReady:" + "res == "+res);
        return res;
    }

    @Override
    public boolean subscribeScene(List<String> patternKeyList, SceneObserver client) throws EASFrameworkException {
        // Argument errors throw code 1001 before anything is sent; a duplicate observer throws
        // 1002.
        if (patternKeyList == null || patternKeyList.size() == 0) {
            throw new EASFrameworkException(1001, "patternKeyList is empty !");
        }
        if (client == null) {
            throw new EASFrameworkException(1001, "SceneObserver listener is null !");
        }
        // An observer already present is rejected even with a different key list; unsubscribeScene
        // has to come first.
        if (listenerWrapperHashMap.containsKey(client)) {
            Log.e(TAG, "subscribeScene:" + "SceneObserver listener added already, remove it first please! ");
            throw new EASFrameworkException(1002, "SceneObserver listener added already, remove it first please!");
        }
        boolean on = false;

        try {
            SceneObserverWrapper sceneObserverWrapper = new SceneObserverWrapper(patternKeyList, client);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_SCENE_REGISTER, null, null);
            // The wrapper goes along with the register message as the callback binder.
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg, sceneObserverWrapper);

            ISceneResult results = getSceneResult(result);
            if (null != results) {
                on = TextUtils.equals(RESULT_TRUE, results.getName());
            }
            // Only a confirmed success is recorded, so after a failed or unparsed reply the same
            // observer may try again.
            if (on) {
                listenerWrapperHashMap.put(client, sceneObserverWrapper);
            }
        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
            on = false;
        }
        return on;
    }

    @Override
    public void unsubscribeScene(SceneObserver client) throws EASFrameworkException {
        if (client == null) {
            Log.e(TAG, "unregisterPatternStateListener:" + "listener null !");
            throw new EASFrameworkException(1001, "listener null !");
        }
        // An observer that was never recorded fails with 1003 without contacting the service.
        SceneObserverWrapper sceneObserverWrapper = listenerWrapperHashMap.get(client);
        if (null == sceneObserverWrapper) {
            throw new EASFrameworkException(1003, "SceneObserver listener is not contain !");
        }
        try {
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_SCENE_UNREGISTER, null, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg, sceneObserverWrapper);
            // The mapping is removed only on code 200; otherwise it stays, so a later unsubscribe
            // retries with the same wrapper and a new subscribe for that observer still fails as a
            // duplicate.
            if (null != result && result.mCode == 200) {
                listenerWrapperHashMap.remove(client);
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }
    }


    @Override
    public PatternState getScene(String patternKey) throws EASFrameworkException {
        if (TextUtils.isEmpty(patternKey)) {
            throw new EASFrameworkException(1001, "patternKey is empty !");
        }
        PatternState patternState = null;
        try {
            // The key becomes the name of an ISceneParam with no items or extras.
            byte[] param = getParam(patternKey, null, null);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_SCENE_GET, param, null);

            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg);
            ISceneResult results = getSceneResult(result);
            // Only the first state is returned even if the reply holds several; a missing or empty
            // list gives null.
            if (null != results && null != results.getStates() && results.getStates().size() > 0) {
                patternState = results.getStates().get(0);
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }
        if (null == patternState) {
            Log.e(TAG, "getScene:" + "patternState == null");
        }

        return patternState;
    }

    /**
     * Builds an ISceneParam with key as its name, adds keySet to its items and copies extra into
     * its extras, skipping whichever is null, and returns the bytes from SceneParcelUtil.deparcel.
     */
    private byte[] getParam(String key, List<String> keySet, Map<String, String> extra) {
        ISceneParam type1 = new ISceneParam();
        type1.setName(key);
        if (keySet != null) {
            type1.getItems().addAll(keySet);
        }
        if (extra != null) {
            type1.getExtras().putAll(extra);
        }


        byte[] param = SceneParcelUtil.deparcel(type1);
        return param;
    }

    @Override
    public List<PatternState> getSceneList(List<String> patternKeyList) throws EASFrameworkException {
        if (patternKeyList == null || patternKeyList.size() == 0) {
            throw new EASFrameworkException(1001, "patternKeyList is empty !");
        }

        // The returned list is never null, so an empty list may mean an empty reply or a failure.
        List<PatternState> patternStates = new ArrayList<>();
        try {
            // List lookups send a null name with the keys as items; for keys "a" and "b" the param
            // has a null name and the items a, b.
            byte[] param = getParam(null, patternKeyList, null);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_SCENE_GET_LIST, param, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg);
            ISceneResult results = getSceneResult(result);
            if (null != results && null != results.getStates() && results.getStates().size() > 0) {
                patternStates.addAll(results.getStates());
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }

        return patternStates;
    }

    @Override
    public boolean subscribeEvent(List<String> eventKeyList, SceneEventObserver observer) throws EASFrameworkException {
        if (eventKeyList == null || eventKeyList.size() == 0) {
            Log.e(TAG, "subscribeEvent:" + "eventKeyList is empty !");
            throw new EASFrameworkException(1001, "eventKeyList is empty !");
        }

        if (observer == null) {
            Log.e(TAG, "subscribeEvent:" + "observer null !");
            throw new EASFrameworkException(1001, "observer null !");
        }
        // Same rule as subscribeScene: a recorded observer gets 1002 and must be unsubscribed
        // first.
        if (observerWrapperHashMap.containsKey(observer)) {
            Log.e(TAG, "subscribeEvent:" + "observer added already, remove it first please! ");
            throw new EASFrameworkException(1002, "DUPLICATE! Observer added already, remove it first please! !");
        }
        boolean on = false;

        try {
            SceneEventObserverWrapper wrapper = new SceneEventObserverWrapper(eventKeyList, observer);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_EVENT_REGISTER, null, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg, wrapper);
            ISceneResult results = getSceneResult(result);
            if (null != results) {
                on = TextUtils.equals(RESULT_TRUE, results.getName());
            }
            // Recorded only when the service answered "1", so a failed register leaves the
            // observer free to retry.
            if (on) {
                observerWrapperHashMap.put(observer, wrapper);
            }
        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
            on = false;
        }
        return on;
    }

    @Override
    public void unsubscribeEvent(SceneEventObserver observer) throws EASFrameworkException {
        if (observer == null) {
            Log.e(TAG, "unsubscribeEvent:" + "observer null !");
            throw new EASFrameworkException(1001, "observer is null !");
        }
        SceneEventObserverWrapper sceneEventObserverWrapper = observerWrapperHashMap.get(observer);
        if (null == sceneEventObserverWrapper) {
            throw new EASFrameworkException(1003, "SceneEventObserver observer is not contain !");
        }
        try {
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_EVENT_UNREGISTER, null, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg, sceneEventObserverWrapper);
            // As with scenes, the record is kept unless the reply code is 200.
            if (null != result && result.mCode == 200) {
                observerWrapperHashMap.remove(observer);
            }


        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }
    }

    @Override
    public PatternEvent getEvent(String eventKey) throws EASFrameworkException {
        Log.d(TAG, "getEvent:" + "eventKey == "+eventKey);
        if (TextUtils.isEmpty(eventKey)) {
            throw new EASFrameworkException(1001, "eventKey is empty !");
        }

        PatternEvent patternEvent = null;
        try {
            byte[] param = getParam(eventKey, null, null);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_EVENT_GET, param, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg);
            ISceneResult results = getSceneResult(result);
            // Takes the first event in the reply; unlike getScene, a null result is returned
            // without an error log.
            if (null != results && null != results.getEvents() && results.getEvents().size() > 0) {
                patternEvent = results.getEvents().get(0);
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }
        return patternEvent;
    }

    @Override
    public List<PatternEvent> getEventList(List<String> eventKeyList) throws EASFrameworkException {
        Log.d(TAG, "getEventList:" + "eventKeyList == "+eventKeyList);
        if (eventKeyList == null || eventKeyList.size() == 0) {
            throw new EASFrameworkException(1001, "eventKeyList is empty !");
        }

        // Never null: failures and empty replies both come back as an empty list.
        List<PatternEvent> patternEvents = new ArrayList<>();
        try {
            byte[] param = getParam(null, eventKeyList, null);
            EASFrameworkMessage msg = new EASFrameworkMessage("awareness", MODULE_SCENE_SUBSCRIBE, METHOD_EVENT_GET_LIST, param, null);
            SupportServiceRetMessage result = ServiceMessenger.sendMessage(mService, msg);
            ISceneResult result1 = getSceneResult(result);
            if (null != result1 && null != result1.getEvents() && result1.getEvents().size() > 0) {
                patternEvents.addAll(result1.getEvents());
            }

        } catch (Throwable throwable) {
            Log.e(TAG, throwable.getMessage());
        }
        return patternEvents;
    }


}
