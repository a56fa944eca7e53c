package com.jallatec.sdk.navi.entitys;

/**
 * Navigation state handed to INaviStateObserver.
 */
public enum NaviStateType {
}
