/*
 * Turns a WeCarLaneLineInfo into a lane list. The constructor builds one LaneVO per arrow
 * character, getLanes returns that list, and isLanesEnable reads isShow from the kept info.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.info.LaneInfo2;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarLaneLineInfo;

import java.util.ArrayList;
import java.util.List;

public class LanesInfoVO implements LaneInfo2 {

    private WeCarLaneLineInfo mInfo;
    private List<com.jallatec.navi.model.LaneInfo2> mList = new ArrayList<>();

    public LanesInfoVO(WeCarLaneLineInfo laneInfo) {
        mInfo = laneInfo;
        // A null or empty arrow string leaves the list empty. Otherwise flag and property must be
        // at least as long as arrow, because index i is read from all three strings. A shorter one
        // throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(laneInfo.arrow)) {
            for (int i = 0, listSize = laneInfo.arrow.length(); i < listSize; i++) {
                mList.add(new LaneVO(i, laneInfo.arrow.charAt(i), laneInfo.flag.charAt(i), laneInfo.property.charAt(i)));
            }
        }
    }

    @Override
    public boolean isLanesEnable() {
        return mInfo.isShow;
    }

    @Override
    public List<com.jallatec.navi.model.LaneInfo2> getLanes() {
        return mList;
    }

    @Override
    public int getResultCode() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

}
