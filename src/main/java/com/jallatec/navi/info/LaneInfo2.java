/*
 * Result type extending ResultInfo with a list of lane entries and a flag saying whether lanes are
 * enabled.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

import java.util.List;

public interface LaneInfo2 extends ResultInfo{

    /**
     * The element type is fully qualified because the model type shares this interface's simple
     * name.
     */
    List<com.jallatec.navi.model.LaneInfo2> getLanes();

    boolean isLanesEnable();
}
