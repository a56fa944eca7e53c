/*
 * Provides the single SDK entry point for scene awareness: init starts an asynchronous connection
 * to the framework under the name "awareness", and the connection listener then prepares the one
 * shared SceneSubscribe. On each callback the subscriber's alive flag is set first; only on a
 * connect with the EASFramework service type is the framework service fetched and handed to the
 * subscriber. The listener's return value reports whether the subscriber became ready, so
 * getSceneSubscribe's object is not usable until such a callback has run.
 */
package com.jallatec.sdk.awareness.impl;

import android.content.Context;
import android.os.DeadObjectException;
import android.util.Log;

import com.jallatec.eas.config.InitParams;
import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;
import com.jallatec.eas.framework.sdk.common.internal.ConnectedListener;
import com.jallatec.eas.framework.sdk.common.internal.EASFrameworkManager;
import com.jallatec.eas.framework.sdk.common.internal.IEASFrameworkService;
import com.jallatec.eas.framework.sdk.common.internal.ServiceType;
import com.jallatec.sdk.awareness.ISceneAbility;
import com.jallatec.sdk.awareness.ISceneSubscribe;
import com.jallatec.sdk.awareness.SceneAPI;

/**
 * Implementation of Scene API
 *
 */
public class SceneApiImpl extends SceneAPI {

    private static final String TAG = "SceneApiImpl";
    /**
     * Static lock taken by both setAlive and the private init, so a flag update and a service
     * hand-off on sceneSubscribe never run at the same time.
     */
    private static final Object svcLock = new Object();
    private static SceneApiImpl INSTANCE = null;
    private Context mContext;
    /**
     * Created once with the singleton; getSceneSubscribe returns this same object before and after
     * connection.
     */
    SceneSubscribe sceneSubscribe = new SceneSubscribe();

    private SceneApiImpl() {

    }

    public static SceneApiImpl get() {
        if (INSTANCE == null) {
            synchronized (SceneApiImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SceneApiImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public ISceneSubscribe getSceneSubscribe() {
        return sceneSubscribe;
    }

    @Override
    public void init(Context context, InitParams initParams) {
        super.init(context, initParams);
        try {
            // Connection completes later through the listener; a failure to start connecting is
            // only printed, not rethrown to the caller.
            EASFrameworkManager.getInstance().connect(context, initParams, "awareness", new ConnectedListener() {
                @Override
                public boolean onConnected(String realPkg, ServiceType st, boolean connected) {
                    // Runs before any binding and also on disconnects, so a false callback leaves
                    // isReady false.
                    setAlive(connected);

                    if (connected) {
                        initScene(st);
                    }
                    return sceneSubscribe.isReady();
                }

            });
        } catch (EASFrameworkException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any service type other than EASFramework is ignored, and the subscriber gets no new service.
     */
    final void initScene(ServiceType serviceType) {
        if (serviceType == ServiceType.EASFramework) {
            IEASFrameworkService ieasFrameworkService = null;
            try {
                ieasFrameworkService = EASFrameworkManager.getInstance().getFrameworkService();
            } catch (DeadObjectException e) {
                e.printStackTrace();
            }
            if (ieasFrameworkService == null) {
                Log.e(TAG, String.format(">> EASFrameworkService is NULL <<"));
                return;
            }
            init(ieasFrameworkService);
        }
    }

    final void setAlive(boolean alive) {
        synchronized (svcLock) {
            sceneSubscribe.setAlive(alive);
        }
    }

    private void init(IEASFrameworkService ieasFrameworkService) {
        synchronized (svcLock) {
            if (ieasFrameworkService != null) {
                sceneSubscribe.init(ieasFrameworkService);
            } else {
                Log.e(TAG, "init:" + "ieasFrameworkService==null");
            }
        }
    }

    @Override
    public ISceneAbility getSceneAbility() {
        return null;
    }

}
