/*
 * Receives the results that the remote service pushes back through the callback stub and routes
 * them inside the app. Replies to requests carry a callbackId. That id is looked up in the
 * controller's callback table, the matching IProtocolCallback is called once, and the entry is
 * then removed, so each id answers at most one reply. Unsolicited updates, whether models or JSON
 * strings, go to the controller's single listener instead. Exceptions thrown by app code inside
 * callbacks are logged and swallowed rather than propagated to the caller of these methods.
 */
package com.autonavi.amapauto.protocol.control;

import com.autonavi.amapauto.protocol.ipc.ProtocolCallbackStub;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.logging.AutoLog;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONException;
import org.json.JSONObject;

class ProtocolCallbackImpl extends ProtocolCallbackStub {
    final ProtocolController controller;

    ProtocolCallbackImpl(ProtocolController controller) {
        this.controller = controller;
    }

    @Override
    public void onModel(ProtocolModel protocolModel) {
        AutoLog.debug(ProtocolController.logTag, "onModelSuccess = {?}", protocolModel);
        if (protocolModel != null) {
            ProtocolBaseModel baseModel = protocolModel.getProtocolModel();
            if (baseModel != null) {
                // The id was stamped on the outgoing model by sendModelWithCallback, or earlier by
                // addWaitingProtocol. An id with no entry, because it was already answered or
                // never registered, yields a null callback.
                int callbackId = baseModel.getCallbackId();
                IProtocolCallback callback = controller.getCallback(callbackId);
                AutoLog.debug(ProtocolController.logTag, "onModelSuccess callbackId = {?} callback = {?}",
                        callbackId, callback);
                // A missing callback is not an error here. The id is still removed afterwards,
                // whether onSuccess ran, threw, or was skipped.
                if (callback != null) {
                    try {
                        //此处即执行 回调函数的onSuccess
                        callback.onSuccess(protocolModel.getProtocolModel());
                    } catch (final Exception e) {
                        AutoLog.error(ProtocolController.logTag, "onModelSuccess Exception", e);
                    }
                }

                // 注销回调函数
                controller.cancelCallback(callbackId);
            }
        }
    }

    @Override
    public void onError(ProtocolErrorModel protocolErrorModel) {
        AutoLog.debug(ProtocolController.logTag, "onModelFail = {?}", protocolErrorModel);

        if (protocolErrorModel != null) {
            // The error model carries its own callbackId rather than a wrapped base model, but the
            // same sequence as in onModel applies: look up, deliver to onFail, remove.
            int callbackId = protocolErrorModel.getCallbackId();
            IProtocolCallback callback = controller.getCallback(callbackId);
            AutoLog.debug(ProtocolController.logTag, "onModelFail callbackId = {?} callback = {?}",
                    callbackId, callback);
            if (callback != null) {
                try {
                    callback.onFail(protocolErrorModel);
                } catch (final Exception e) {
                    AutoLog.error(ProtocolController.logTag, "onModelFail Exception", e);
                }
            }

            // 注销回调函数
            controller.cancelCallback(callbackId);
        }
    }

    @Override
    public void onModelUpdate(ProtocolModel protocolModel) {
        AutoLog.debug(ProtocolController.logTag, "onModelReceived = {?} listener = {?}",
                protocolModel, controller.listener);
        // Updates are not tied to any request, so nothing is looked up or removed. Without a
        // listener, or with a null model or an empty envelope, the update is dropped.
        if (controller.listener != null && protocolModel != null) {
            try {
                ProtocolBaseModel baseModel = protocolModel.getProtocolModel();
                if (baseModel != null) {
                    AutoLog.debug(ProtocolController.logTag, "onModelReceived model id = {?}",
                            baseModel.getProtocolID());
                    controller.listener.onModelReceived(protocolModel.getProtocolModel());
                }
            } catch (final Exception e) {
                AutoLog.error(ProtocolController.logTag, "onModelReceived Exception", e);
            }
        }
    }

    @Override
    public void onStringUpdate(String jsonString) {
        AutoLog.debug(ProtocolController.logTag, "onJSONResult = {?}", jsonString);
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Only JSON that has a callbackId key is treated as an answer to sendJsonData;
                // other strings are ignored here and not forwarded to the listener. For example,
                // {"callbackId":3,...} is delivered to the callback for id 3 and frees id 3.
                if (jsonObject.has("callbackId")) {
                    int callbackId = jsonObject.optInt("callbackId");
                    IProtocolCallback callback = controller.getCallback(callbackId);
                    if (callback != null) {
                        callback.onJSONResult(jsonObject);
                    }

                    // 注销回调函数
                    controller.cancelCallback(callbackId);
                }
            } catch (JSONException e) {
                // Malformed JSON is logged and the reply is dropped before cancelCallback runs, so
                // any callback for its id stays in the table.
                AutoLog.debug(ProtocolController.logTag, "onJSONReceived JSONException");
            }
        }
    }

    @Override
    public void onString(String jsonString) {
        AutoLog.debug(ProtocolController.logTag, "onJSONReceived = {?} listener = {?}",
                jsonString, controller.listener);
        // JSON counterpart of onModelUpdate. The whole string is parsed and handed to the
        // listener, with no callbackId handling.
        if (controller.listener != null && jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                controller.listener.onJSONReceived(jsonObject);
            } catch (JSONException e) {
                AutoLog.debug(ProtocolController.logTag, "onJSONReceived JSONException");
            }
        }
    }
}
