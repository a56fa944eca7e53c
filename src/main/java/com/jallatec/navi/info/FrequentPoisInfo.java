/*
 * Result type for getFrequentPois callbacks, extending ResultInfo with a list of Poi entries.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.ResultInfo;

import java.util.List;

public interface FrequentPoisInfo extends ResultInfo{
    List<Poi> getFrequentPois();
}
