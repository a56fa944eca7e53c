// Stand-in for the smart-scene app's data center service (host com.jallatec.smartscene, action
// com.jallatec.sdk.SMART_SCENE_DATA_CENTER): keeps the event keys the scene engine cares about, tells the registered
// listeners when they change, and keeps each event sent to its Messenger (Bundle key "shence").
package com.jallatec.datacenter;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SceneDataCenterHost extends ISceneDataCenter.Stub {
    private static final String TAG = "SceneDataCenterHost";

    private final List<String> careKeys = new ArrayList<>();
    private final List<ICareKeyChangedListener> listeners = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final Messenger messenger;

    public SceneDataCenterHost() {
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        messenger = new Messenger(new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String event = msg.getData().getString("shence");
                if (event != null) {
                    synchronized (SceneDataCenterHost.this) {
                        events.add(event);
                    }
                }
            }
        });
    }

    @Override
    public IBinder getMessengerBinder() {
        return messenger.getBinder();
    }

    @Override
    public synchronized List<String> getCareKeyList() {
        return new ArrayList<>(careKeys);
    }

    @Override
    public synchronized void addCareKeyChangedListener(ICareKeyChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** The scene engine changes the event keys it cares about. */
    public void setCareKeyList(List<String> keys) {
        List<ICareKeyChangedListener> targets;
        synchronized (this) {
            careKeys.clear();
            careKeys.addAll(keys);
            targets = new ArrayList<>(listeners);
        }
        for (ICareKeyChangedListener l : targets) {
            try {
                l.onCareKeyListChanged(new ArrayList<>(keys));
            } catch (RemoteException e) {
                Log.e(TAG, "onCareKeyListChanged", e);
            }
        }
    }

    /** The events received so far, as the JSON text sent. */
    public synchronized List<String> getReceivedEvents() {
        return new ArrayList<>(events);
    }
}
