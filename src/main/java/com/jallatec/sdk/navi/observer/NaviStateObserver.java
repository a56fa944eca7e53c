package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.entitys.NaviStateType;

/**
 * The NaviStateObserver is a callback class that provides the
 * navigation state changes.
 *
 */
public abstract class NaviStateObserver implements INaviStateObserver{

    /**
     * Empty default body. Subclasses override it to react to state changes.
     */
    public void naviStateChange(NaviStateType type) {
	}
}
