package com.jallatec.sdk.navi.entitys;

/**
 * Road conditions handed to IGuideInfoObserver.
 */
public class RoadConditions {
}
