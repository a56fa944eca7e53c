/*
 * Merges the six request groups, so one implementer provides every method of each.
 */
package com.autonavi.amapauto.protocol.interaction;

public interface IProtocolBaseInterface
        extends IProtocolAutoUserInterface, IProtocolCommonInterface, IProtocolDriveInterface, IProtocolMapInterface,
        IProtocolSearchInterface, IProtocolSettingInterface {
}
