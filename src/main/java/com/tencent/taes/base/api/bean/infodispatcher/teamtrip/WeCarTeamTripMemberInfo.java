/*
 * Team trip member snapshot holding a list of per-member records, a maximum distance and a
 * target-set flag, all as public fields with no validation.
 */
package com.tencent.taes.base.api.bean.infodispatcher.teamtrip;

import com.tencent.taes.base.api.bean.infodispatcher.base.WeCarBaseBean;

import java.util.List;

public class WeCarTeamTripMemberInfo extends WeCarBaseBean {
    public List<WeCarTeamTripMemberInfo$TeamTripMemberInfo> mTeamTripMemberInfoList;
    public double mMaxDistance;
    public boolean mIsSetTarget;
}
