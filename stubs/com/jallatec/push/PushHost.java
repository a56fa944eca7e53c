// Stand-in for the car's MQTT push host app (package com.jallatec.push, service action
// jallatec.intent.action.PUSH_SERVICE_START): a Messenger service that keeps the apps registered with opcode 10001
// (pkgName, clsName, appKey, appSecret) until they unregister with 10002, answers each registration by starting the
// app's push service with action 10001, and delivers each message pushed to an app by starting its push service with
// action 10002 and the payload, as the push host does with messages from the MQTT broker.
package com.jallatec.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushHost extends Handler {
    public static final String PACKAGE = "com.jallatec.push";
    public static final String ACTION = "jallatec.intent.action.PUSH_SERVICE_START";
    /** The host's version, read by the apps' push SDK from its meta-data com.jallatec.push.BuildInfo.SDK_VERSION. */
    public static final int SDK_VERSION = 1000007;

    private final Context context;
    private final Messenger messenger = new Messenger(this);
    /** appKey -> component of the app's push service. */
    private final Map<String, ComponentName> clients = new LinkedHashMap<>();

    public PushHost(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    public IBinder getBinder() {
        return messenger.getBinder();
    }

    public synchronized boolean isRegistered(String appKey) {
        return clients.containsKey(appKey);
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        String appKey = data.getString("appKey");
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(data.getString("pkgName"))
                || TextUtils.isEmpty(data.getString("clsName")) || TextUtils.isEmpty(data.getString("appSecret"))) {
            return;
        }
        ComponentName component = new ComponentName(data.getString("pkgName"), data.getString("clsName"));
        switch (msg.what) {
            case 10001:
                synchronized (this) {
                    clients.put(appKey, component);
                }
                context.startService(new Intent().setComponent(component).putExtra("action", 10001)
                        .putExtra("opcode", 10001).putExtra("status", 10000).putExtra("response", "registered"));
                break;
            case 10002:
                synchronized (this) {
                    clients.remove(appKey);
                }
                break;
            default:
                break;
        }
    }

    /** A message from the broker for the app with that key; false when no such app is registered. */
    public boolean push(String appKey, String payload) {
        ComponentName component;
        synchronized (this) {
            component = clients.get(appKey);
        }
        if (component == null) {
            return false;
        }
        context.startService(new Intent().setComponent(component).putExtra("action", 10002).putExtra("payload", payload));
        return true;
    }
}
