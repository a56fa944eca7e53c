/*
 * Receives incoming models and JSON, and answers onSyncGetSystemData by returning a ProtocolModel
 * wrapper directly.
 */
package com.autonavi.amapauto.protocol.listener;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

import org.json.JSONObject;

public interface IProtocolListener {

    void onModelReceived(ProtocolBaseModel model);

    void onJSONReceived(JSONObject js);

    ProtocolModel onSyncGetSystemData(ProtocolBaseModel model);
}
