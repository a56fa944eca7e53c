/*
 * Receives the reply to a version request: a successful model goes to VersionUtil along with the
 * manager's context, and a failure is logged with its error code and message.
 */
package com.autonavi.amapauto.protocol.logging;

import com.autonavi.amapauto.protocol.AutoProtocolManager;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONObject;

/**
 * protocol version callback.
 */
final class VersionCallback implements IProtocolCallback {

    @Override
    public void onSuccess(ProtocolBaseModel baseModel) {
        // Non-version models are ignored inside handleVersionResponse, so this passes any model
        // through without checking it.
        VersionUtil.handleVersionResponse(baseModel, AutoProtocolManager.getInstance().getContext());
    }

    @Override
    public void onJSONResult(JSONObject jsonObject) {
    }

    @Override
    public void onFail(ProtocolErrorModel model) {
        // The two {?} placeholders take the error code and then the message, in that order.
        AutoLog.debug("VersionUtil",
                "requestVersion onFail code = {?}, msg = {?}", model.getErrorCode(), model.getErrorMessage());
    }
}
