/*
 * Declares sendOilVolume, which returns its result directly as a ProtocolModel wrapper rather than
 * through a callback.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ResponseOilVolume;

public interface IProtocolCommonInterface {
    ProtocolModel sendOilVolume(ResponseOilVolume model);
}
