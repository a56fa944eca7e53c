/*
 * Abstract entry point for the scene data center. Callers get one lazily created, process-wide
 * instance from getInstance, call init first so the connection starts, then send events and query
 * or watch the care-key list. The concrete subclass is loaded by name through reflection on first
 * use.
 */
package com.jallatec.smartscene.sdk.datacenter;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public abstract class SceneDataCenterApi {

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * object.
     */
    private static volatile SceneDataCenterApi instance;

    public abstract void init(Context context, ConnectionStateListener listener);

    public abstract void sendEvent(String event);

    /**
     * 得到关注的key列表
     */
    public abstract List<String> getCareKeyList();

    /**
     * 注册关注的key列表变更的监听器
     */
    public abstract void registerCareKeyListener(CareKeyListener listener);


    /**
     * Double-checked locking: the unlocked read is the fast path, and the second check inside the
     * lock stops two threads from both creating an instance. If creation fails this returns null,
     * and a later call tries again.
     */
    public static SceneDataCenterApi getInstance() {
        if (instance == null) {
            synchronized (SceneDataCenterApi.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    private static SceneDataCenterApi createInstance() {
        SceneDataCenterApi sceneDataCenterApi = null;
        try {
            Class<?> clazz = Class.forName("com.jallatec.smartscene.sdk.datacenter.impl.a");
            try {
                Constructor<?> constructor = clazz.getConstructor();
                sceneDataCenterApi = (SceneDataCenterApi) constructor.newInstance();
                return sceneDataCenterApi;
            } catch (NoSuchMethodException e) {
                Log.e("SceneDataCenterApi", "NoSuchMethodException");
            } catch (InvocationTargetException e) {
                Log.e("SceneDataCenterApi", "InvocationTargetException");
            }

            // Reached only when the public no-arg constructor is missing or threw, and tries again
            // through Class.newInstance.
            return (SceneDataCenterApi) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Reached when loading or building the class fails, so the method returns null.
        Log.e("SceneDataCenterApi", "crateSceneDataCenterApi failed");
        return sceneDataCenterApi;

    }


}
