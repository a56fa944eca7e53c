// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarNaviRoadConditionInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

import java.util.List;

public class WeCarNaviRoadConditionInfo {
    public int routeTotalLen;
    public int etaTime;
    public List<WeCarRoadConditionInfo> mRoadConds;
}
