/*
 * Result type extending ResultInfo that carries a list of SimplePoi entries for parking places.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.model.SimplePoi;

import java.util.List;

public interface ParkingPoisInfo extends ResultInfo{

    List<SimplePoi> getParkingPois();
}
