// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarGuideInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarGuideInfo {
    public float currentGpsAngle;
    public String currentRoadName;
    public String nextRoadName;
    public int turnDis;
    public int currentRoadType;
    public int turnIconNum;
}
