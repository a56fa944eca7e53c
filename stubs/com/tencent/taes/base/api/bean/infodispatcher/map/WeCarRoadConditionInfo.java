// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarRoadConditionInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarRoadConditionInfo {
    public int mRoadCondState;
    public int mLength;
    public int mPassTime;
}
