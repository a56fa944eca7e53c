// Stand-in for the Tencent TAES SDK info-dispatch listener OnNaviRoadConditionInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarNaviRoadConditionInfo;

public interface OnNaviRoadConditionInfoListener {
    void onNaviRoadConditionInfo(WeCarNaviRoadConditionInfo info);
}
