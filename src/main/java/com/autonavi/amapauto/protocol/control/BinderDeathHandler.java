/*
 * Reacts to the remote service's process dying. It detaches the controller's death recipient from
 * the old binder and drops the controller's service reference, so isConnected reports false. It
 * then asks the controller to bind again through bindService2.
 */
package com.autonavi.amapauto.protocol.control;

import android.os.IBinder;

import com.autonavi.amapauto.protocol.logging.AutoLog;

class BinderDeathHandler implements IBinder.DeathRecipient {
    final ProtocolController controller;

    BinderDeathHandler(ProtocolController controller) {
        this.controller = controller;
    }

    @Override
    public void binderDied() {
        AutoLog.debug(ProtocolController.logTag, "binderDied");
        if (controller.protocolService == null) {
            controller.bindService2();
        } else {
            controller.protocolService.asBinder().unlinkToDeath(controller.deathRecipient, 0);
            controller.protocolService = null;
            controller.bindService2();
        }

    }
}
