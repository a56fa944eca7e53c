// Stand-in for the AMap Auto protocol SDK entry (com.autonavi.amapauto.protocol.AutoProtocolManager, not served by a
// registry): one ProtocolController per process; requests go out when the map service is connected, and a request made
// while it is not yet connected is parked and the service bound.
package com.autonavi.amapauto.protocol;

import android.content.Context;

import com.autonavi.amapauto.protocol.control.ProtocolController;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

public class AutoProtocolManager {
    private static final AutoProtocolManager INSTANCE = new AutoProtocolManager();
    private Context context;
    private ProtocolController controller;

    public static AutoProtocolManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context;
        if (controller == null) {
            controller = new ProtocolController(context);
            controller.bindService2();
        }
    }

    public Context getContext() {
        return context;
    }

    public int sendProtocolModelData(ProtocolBaseModel model, IProtocolCallback callback) {
        if (controller == null) {
            return 10026;
        }
        if (controller.isConnected()) {
            return controller.sendModelWithCallback(model, callback);
        }
        int callbackId = controller.addWaitingProtocol(model, callback);
        controller.bindService2();
        return callbackId;
    }

    public ProtocolModel sendSyncGetAutoData(ProtocolBaseModel model) {
        if (controller == null) {
            return null;
        }
        return controller.sendModelSync(model);
    }
}
