// Stand-in for the Tencent TAES push client; it keeps the push host given to init and the dispatch listeners (outside code, no registry serves it).
package com.tencent.taespushclient;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaesPushClient {
    private static final TaesPushClient INSTANCE = new TaesPushClient();

    private final List<IPushDispatchLitener> listeners = new CopyOnWriteArrayList<>();
    private String hostPkg;
    private String serviceName;

    public static TaesPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String hostPkg, String serviceName) {
        this.hostPkg = hostPkg;
        this.serviceName = serviceName;
    }

    public void addPushDispatchLitener(IPushDispatchLitener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
