/*
 * Result type for getMapSupportedFeatures callbacks, reporting the supported features as a single
 * int.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface MapFeaturesInfo extends ResultInfo {

    int getMapFeatures();
}
