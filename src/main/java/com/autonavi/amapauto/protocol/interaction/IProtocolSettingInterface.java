/*
 * Declares two settings requests, the cruise play type and a special POI, each taking a model and
 * an IProtocolCallback and returning an int.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.client.CruisePlayTypeModel;
import com.autonavi.amapauto.protocol.model.client.SetSpecialPoiModel;

public interface IProtocolSettingInterface {

    int setCruisePlayType(CruisePlayTypeModel model, IProtocolCallback callback);

    int setSpecialPOI(SetSpecialPoiModel model, IProtocolCallback callback);
}
