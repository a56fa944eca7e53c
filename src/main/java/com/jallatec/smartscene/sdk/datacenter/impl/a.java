/*
 * Implements SceneDataCenterApi by binding to a remote data-center service. init stores the
 * application context and the connection listener, then calls connect, which binds. When the
 * binding arrives, initBinder turns it into an ISceneDataCenter proxy, fetches a Messenger from
 * it, and only then reports connected. Events go out through the messenger, while care-key queries
 * and listener registration use the proxy directly. sceneDataCenter and messenger are the shared
 * connection state, set and cleared under one static lock.
 */
package com.jallatec.smartscene.sdk.datacenter.impl;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.jallatec.datacenter.ISceneDataCenter;
import com.jallatec.smartscene.sdk.datacenter.CareKeyListener;
import com.jallatec.smartscene.sdk.datacenter.ConnectionStateListener;
import com.jallatec.smartscene.sdk.datacenter.SceneDataCenterApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instantiated by name through reflection in {@link SceneDataCenterApi}.
 */
public class a extends SceneDataCenterApi {

    /**
     * Static, so every instance shares one lock guarding the connection handles and the listener
     * calls made while they change.
     */
    private static final Object lock = new Object();

    private Context context;

    private ConnectionStateListener connectionStateListener;

    /**
     * Points to the most recently constructed object.
     */
    private static a instance = null;

    ISceneDataCenter sceneDataCenter;

    Messenger messenger = null;

    private ServiceConnection serviceConnection = new SceneServiceConnection(this);

    /**
     * Maps each registered listener to its binder wrapper, so registering the same listener again
     * reuses one wrapper object.
     */
    private Map<CareKeyListener, CareKeyChangedWrapper> wrapperMap = new HashMap<>();

    public a() {
        instance = this;
    }

    @Override
    public void init(Context context, ConnectionStateListener listener) {
        // Stores the application context rather than the caller's, so the kept context lives as
        // long as the process.
        this.context = context.getApplicationContext();
        connectionStateListener = listener;
        connect();
    }

    /**
     * Called from onServiceConnected. The proxy is reset first, so a failed setup leaves it null.
     * Connected is reported only when both the proxy and the messenger binder are obtained. A null
     * binder, a null proxy or a RemoteException leaves messenger as it was and reports nothing.
     */
    void initBinder(IBinder iBinder) {
        synchronized (lock) {
            sceneDataCenter = null;
            if (null != iBinder) {
                sceneDataCenter = ISceneDataCenter.Stub.asInterface(iBinder);
                IBinder messagerBinder = null;
                if (null != sceneDataCenter) {
                    try {
                        messagerBinder = sceneDataCenter.getMessengerBinder();
                    } catch (RemoteException e) {
                        Log.d("SceneDataCenterApiImpl", "initBinder:" + e.getMessage());
                    }
                } else {
                    Log.e("SceneDataCenterApiImpl", "initBinder:" + "iSceneDataCenter == null");
                }
                if (null != messagerBinder) {
                    messenger = new Messenger(messagerBinder);
                    if (null != connectionStateListener) {
                        connectionStateListener.onConnectionStateChanged(true);
                    }
                } else {
                    Log.e("SceneDataCenterApiImpl", "initBinder:" + "null == messagerBinder");
                }
            }
        }
    }

    /**
     * Called on disconnect: drops both handles, so the following connect sees them null and binds
     * again, then reports disconnected.
     */
    final void clearConnection() {
        synchronized (lock) {
            sceneDataCenter = null;
            messenger = null;
            if (null != connectionStateListener) {
                connectionStateListener.onConnectionStateChanged(false);
            }
        }
    }

    /**
     * Needs init to have set context first. It binds when either handle is missing; when both are
     * live it only re-reports connected.
     */
    final void connect() {
        synchronized (lock) {
            if (messenger == null || sceneDataCenter == null) {
                Intent intent = new Intent("com.jallatec.sdk.SMART_SCENE_DATA_CENTER");
                intent.setPackage("com.jallatec.smartscene");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // BIND_AUTO_CREATE starts the service if it is not running; the binder arrives
                // later through SceneServiceConnection.
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                if (null != connectionStateListener) {
                    connectionStateListener.onConnectionStateChanged(true);
                }
            }
        }
    }

    @Override
    public void sendEvent(String event) {
        // Null or empty events are logged and skipped.
        if (!TextUtils.isEmpty(event)) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("shence", event);
            msg.setData(bundle);
            // Any failure of the send is logged rather than thrown to the caller.
            try {
                messenger.send(msg);
            } catch (Throwable e) {
                Log.e("SceneDataCenterApiImpl", "sendEventMsg:" + e.getMessage());
            }
        } else {
            Log.d("SceneDataCenterApiImpl", "sendEvent:" + "isEmpty json");
        }
    }

    @Override
    public List<String> getCareKeyList() {
        // Always returns a new, non-null list, which is empty when the proxy call fails for any
        // reason.
        List<String> keyList = new ArrayList<>();
        try {
            List<String> tempList = sceneDataCenter.getCareKeyList();
            keyList.addAll(tempList);
        } catch (Throwable e) {
            Log.e("SceneDataCenterApiImpl", "sendEventMsg:" + e.getMessage());
        }
        return keyList;
    }

    @Override
    public void registerCareKeyListener(CareKeyListener listener) {
        // A null listener throws. A missing connection is only logged and the listener is not
        // registered, so registration has to happen after the connected callback.
        if (null == listener) {
            throw new IllegalArgumentException("null == listener");
        }
        if (null == sceneDataCenter) {
            Log.e("SceneDataCenterApiImpl", "removeCareKeyChangedListener:" + "iSceneDataCenter == null");
            return;
        }
        try {
            CareKeyChangedWrapper wrapper = wrapperMap.get(listener);
            if (null == wrapper) {
                wrapper = new CareKeyChangedWrapper(listener);
            }
            // The map entry is written only after the remote add succeeds, so a failed add stores
            // nothing.
            sceneDataCenter.addCareKeyChangedListener(wrapper);
            wrapperMap.put(listener, wrapper);
        } catch (Throwable e) {
            Log.e("SceneDataCenterApiImpl", "sendEventMsg:" + e.getMessage());
        }
    }
}
