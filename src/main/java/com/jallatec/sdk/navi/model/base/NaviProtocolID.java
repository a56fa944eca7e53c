package com.jallatec.sdk.navi.model.base;

/**
 * Base of the protocol ID constants; the inner IDs are added by ExNaviProtocolID.
 */
public class NaviProtocolID {
}
