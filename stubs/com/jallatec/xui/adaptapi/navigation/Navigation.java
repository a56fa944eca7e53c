// Stand-in for the car platform's adapt API navigation entry (com.jallatec.xui.adaptapi.navigation.Navigation): a
// connection that reports itself connected on connect(), over one in-memory speed-limit receiver per process that
// keeps the last info set for each key type.
package com.jallatec.xui.adaptapi.navigation;

import android.content.Context;

import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.navigation.speed.ISpeed;
import com.jallatec.xui.adaptapi.navigation.speed.ISpeedLimitingInfo;

import java.util.HashMap;
import java.util.Map;

public class Navigation implements INavigation, IConnectable {
    private static final Speed speed = new Speed();

    private IConnectWatcher watcher;

    public static INavigation create(Context context) {
        return new Navigation();
    }

    @Override
    public ISpeed getSpeedInfo() {
        return speed;
    }

    @Override
    public void connect() {
        if (watcher != null) {
            watcher.onConnected();
        }
    }

    @Override
    public void disconnect() {
        if (watcher != null) {
            watcher.onDisConnected();
        }
    }

    @Override
    public void registerConnectWatcher(IConnectWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void unregisterConnectWatcher() {
        this.watcher = null;
    }

    /** The speed-limit info as last set by the app, by key type. */
    public static class Speed implements ISpeed {
        public final Map<Integer, ISpeedLimitingInfo> infos = new HashMap<>();

        @Override
        public synchronized void setSpeedLimitingInfo(int keyType, ISpeedLimitingInfo info) {
            infos.put(keyType, info);
        }
    }
}
