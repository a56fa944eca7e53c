/*
 * Receives a request's outcome in one of three forms: a typed model, a raw JSON object, or an
 * error model.
 */
package com.autonavi.amapauto.protocol.listener;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONObject;

public interface IProtocolCallback<T extends ProtocolBaseModel> {
    void onSuccess(T model);
    void onJSONResult(JSONObject js);
    void onFail(ProtocolErrorModel errorModel);
}
