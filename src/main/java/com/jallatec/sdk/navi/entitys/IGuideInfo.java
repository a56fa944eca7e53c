package com.jallatec.sdk.navi.entitys;

/**
 * Navigation guide information handed to IGuideInfoObserver.
 */
public interface IGuideInfo {
}
