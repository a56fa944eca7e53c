package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.IECarXLocation;

/**
 * The JallaTecLocationObserver is an observer for the location of the 
 *  vehicle. You can obtain the location of the vehicle in real time 
 *  with this observer.
 *
 */
public abstract class JallaTecLocationObserver implements IECarXLocationObserver {

	/**
	 * Location information callback.
	 * Once location information has changed, the callback will be notified to the 
	 * third-party applications. 
	 */
	@Override
	public void onLocation(IECarXLocation location) {

	}

	/**
	 * Empty by default, so a subclass overrides only the callbacks it needs. City and district
	 * changes arrive with the full location object.
	 */
	@Override
	public void onCityChanged(IECarXLocation location) {

	}

	@Override
	public void onDistrictChanged(IECarXLocation location) {

	}
}
