/*
 * Exposes a lane index and a lane icon id, plus extras.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface LaneInfo2 extends ExtrasHolder {

    int getLaneIndex();

    int getLaneIconId();
}
