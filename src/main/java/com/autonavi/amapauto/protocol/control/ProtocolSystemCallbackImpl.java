/*
 * Serves the requests that the remote service makes into this app through the getter stub that
 * ServiceConnectionImpl installs with setAutoGetter. getModel answers synchronously with whatever
 * the controller's listener returns from onSyncGetSystemData. setModel pushes a model to the
 * listener's onModelReceived, the same entry point ProtocolCallbackImpl uses for updates. Both
 * methods read controller.listener at call time, so a listener set later takes effect on the next
 * request.
 */
package com.autonavi.amapauto.protocol.control;

import com.autonavi.amapauto.protocol.ipc.ProtocolAutoGetterStub;
import com.autonavi.amapauto.protocol.logging.AutoLog;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

class ProtocolSystemCallbackImpl extends ProtocolAutoGetterStub {
    final ProtocolController controller;

    ProtocolSystemCallbackImpl(ProtocolController controller) {
        this.controller = controller;
    }

    @Override
    public ProtocolModel getModel(ProtocolModel protocolModel) {
        AutoLog.debug(ProtocolController.logTag, "getSystemData protocolModel");
        // Null goes back to the service when there is no listener, no model, or an empty envelope,
        // or when the listener throws. The checks after this block only log which input was
        // missing.
        if (controller.listener != null && protocolModel != null) {
            AutoLog.debug(ProtocolController.logTag, "getSystemData protocolModel is not null");
            try {
                if (protocolModel.getProtocolModel() != null) {
                    AutoLog.debug(ProtocolController.logTag, "listener.onSyncGetSystemData");
                    return controller.listener.onSyncGetSystemData(protocolModel.getProtocolModel());
                }
                AutoLog.debug(ProtocolController.logTag, "listener.onSyncGetSystemData model is null");
            } catch (Exception exception) {
                AutoLog.error(ProtocolController.logTag, "sendDataToSystem Exception", exception);
            }
        }

        if (controller.listener == null) {
            AutoLog.debug(ProtocolController.logTag, "getSystemData protocolModel listener is null");
        }

        if (protocolModel == null) {
            AutoLog.debug(ProtocolController.logTag, "getSystemData protocolModel is null");
        }
        return null;
    }

    @Override
    public void setModel(ProtocolModel protocolModel) {
        // Without a listener, with a null model, or with an empty envelope, the model is dropped
        // without a log entry. Listener exceptions are logged, so they do not escape setModel.
        if (controller.listener != null && protocolModel != null) {
            try {
                ProtocolBaseModel baseModel = protocolModel.getProtocolModel();
                if (baseModel != null) {
                    AutoLog.debug(ProtocolController.logTag, "sendDataToSystem model id = {?}",
                            baseModel.getProtocolID());
                    controller.listener.onModelReceived(protocolModel.getProtocolModel());
                }
            } catch (Exception exception) {
                AutoLog.error(ProtocolController.logTag, "sendDataToSystem Exception", exception);
            }
        }
    }
}
