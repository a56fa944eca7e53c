package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.entitys.NaviStateType;

/**
 * The INaviStateObserver is a callback interface that provides the 
 * navigation state changes.
 *
 */
public interface INaviStateObserver {

	/**
	 * Called with the new state each time the navigation state changes.
	 */
	void naviStateChange(NaviStateType type);

}
