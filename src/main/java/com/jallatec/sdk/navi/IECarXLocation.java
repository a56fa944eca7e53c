package com.jallatec.sdk.navi;

/**
 * The vehicle location handed to IECarXLocationObserver.
 */
public interface IECarXLocation {
}
