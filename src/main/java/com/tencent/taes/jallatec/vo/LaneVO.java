/*
 * Describes a single lane by its position and an icon id.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.LaneInfo2;
import android.os.Bundle;

import com.tencent.taes.jallatec.constant.LaneIDConst;

public class LaneVO implements LaneInfo2 {


    private int laneId;
    private int index;

    public LaneVO(int index, char arrow, char flag, char property) {
        // The lookup key is the arrow and flag characters joined into a two-character string,
        // looked up together with property. For example, arrow '1' and flag '0' give "10".
        laneId = LaneIDConst.getLaneId(property, String.valueOf(arrow)+flag);
        this.index = index;
    }

    @Override
    public int getLaneIndex() {
        return index;
    }

    @Override
    public int getLaneIconId() {
        return laneId;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
