package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.entitys.IGuideInfo;
import com.jallatec.sdk.navi.entitys.ILocationRoadInfo;
import com.jallatec.sdk.navi.entitys.RoadConditions;

/**
 * The GuideInfoObserver is a callback class that provides navigation 
 * information for third-party applications, such as guide, road and
 * road condition information.
 *
 */
public abstract class GuideInfoObserver implements IGuideInfoObserver {

	/**
	 * Guide information callback method, which delivers the navigation guide 
	 * information to third-party applications.
	 *       
	 * @param iGuideInfo (navigation guidance information)
	 * 
	 * @see IGuideInfo
	 */
	@Override
	public void onGuideInfo(IGuideInfo iGuideInfo) {
	}

	/**
	 * Empty default, like the other callbacks here, so a subclass can ignore road information for
	 * the current location.
	 */
	public void onLocationRoadInfo(ILocationRoadInfo info) {
	}

	/**
	 * Road conditions callback.
	 * @param
	 *       conditions the road conditions
	 */
	@Override
	public void onRoadConditions(RoadConditions conditions) {

	}
}
