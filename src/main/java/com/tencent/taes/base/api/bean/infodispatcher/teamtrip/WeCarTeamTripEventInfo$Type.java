/*
 * Integer codes for the kind of team trip event, stored in WeCarTeamTripEventInfo.mType: 0 for
 * exit, 1 for member info update.
 */
package com.tencent.taes.base.api.bean.infodispatcher.teamtrip;

public interface WeCarTeamTripEventInfo$Type {
    int TYPE_EXIT_TEAMPTRIP = 0;
    int TYPE_MEMBERINFO_UPDATE_TEAMPTRIP = 1;
}
