// Stand-in for the Tencent TAES framework manager. Components come from TAES host apps; this stand-in holds the ones registered with it (none unless a host registers them), answers a component listener once its component is there, and reports a missing component as a failure (outside code, no registry serves it).
package com.tencent.taes.framework;

import com.tencent.taes.framework.listener.TAESCommonListener;

import java.util.HashMap;
import java.util.Map;

public class TAESFrameworkManager {
    public static final int ERROR_NO_COMPONENT = -1;

    private static final TAESFrameworkManager INSTANCE = new TAESFrameworkManager();

    private final Map<String, Object> apis = new HashMap<>();
    private final Map<String, String> hostPackages = new HashMap<>();

    public static TAESFrameworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerComponent(String name, String hostPkg, Object api) {
        hostPackages.put(name, hostPkg);
        apis.put(name, api);
    }

    public void registerCompLoadListener(String name, TAESCommonListener listener) {
        boolean loaded;
        synchronized (this) {
            loaded = apis.containsKey(name);
        }
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onSuccess();
        } else {
            listener.onFail(ERROR_NO_COMPONENT, "component " + name + " not loaded");
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> APIResult<T> getApi(String name, Class<T> clazz, Object param) {
        Object api = apis.get(name);
        if (api != null && clazz.isInstance(api)) {
            return new APIResult<>(0, (T) api, "success");
        }
        return new APIResult<>(ERROR_NO_COMPONENT, null, "component " + name + " not loaded");
    }

    public synchronized String getModuleHostPkgName(String name) {
        return hostPackages.get(name);
    }
}
