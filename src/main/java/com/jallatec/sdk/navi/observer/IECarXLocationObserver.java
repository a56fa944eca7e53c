package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.IECarXLocation;

/**
 * The IECarXLocationObserver is an observer for the location of the 
 *  vehicle. You can obtain the location of the vehicle in real time 
 *  with this observer.
 *
 */
public interface IECarXLocationObserver {

	/**
	 * Location information callback.
	 * 
	 * Once location information has changed, the callback will be notified to the 
	 * third-party applications. 
	 */
	void onLocation(IECarXLocation location);

	/**
	 * Called with the whole location object when the city changes, not just the city value.
	 */
	void onCityChanged(IECarXLocation location);

	void onDistrictChanged(IECarXLocation location);

}
