/*
 * Event bean that pairs a team trip event code with an optional member snapshot. The snapshot
 * field stays null until it is assigned, and mType's -1 default is always replaced by the only
 * constructor.
 */
package com.tencent.taes.base.api.bean.infodispatcher.teamtrip;

import com.tencent.taes.base.api.bean.infodispatcher.base.WeCarBaseBean;

/**
 * 组队出行事件
 */
public class WeCarTeamTripEventInfo extends WeCarBaseBean {
    public WeCarTeamTripMemberInfo mWeCarTeamTripMemberInfo;
    public int mType = -1;

    public WeCarTeamTripEventInfo(int type) {
        mType = type;
    }
}
