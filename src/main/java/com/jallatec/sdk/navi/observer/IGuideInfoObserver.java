package com.jallatec.sdk.navi.observer;

import com.jallatec.sdk.navi.entitys.IGuideInfo;
import com.jallatec.sdk.navi.entitys.ILocationRoadInfo;
import com.jallatec.sdk.navi.entitys.RoadConditions;

/**
 *
 * The IGuideInfoObserver is a callback interface that provides navigation 
 * information for third-party applications, such as guide, road and
 * road condition information.
 */
public interface IGuideInfoObserver {

	/**
	 * Guide information callback method, which delivers the navigation guide 
	 * information to third-party applications.
	 *       
	 * @param iGuideInfo (navigation guidance information)
	 *
	 * @see IGuideInfo
	 */
	void onGuideInfo(IGuideInfo iGuideInfo);

	/**
	 * Delivers road information for the current location. GuideInfoObserver gives it an empty
	 * body, so implementers may leave it out.
	 */
	void onLocationRoadInfo(ILocationRoadInfo info);

	/**
	 * Road conditions callback.
	 * @param
	 *       conditions the road conditions
	 */
	void onRoadConditions(RoadConditions conditions);
}
