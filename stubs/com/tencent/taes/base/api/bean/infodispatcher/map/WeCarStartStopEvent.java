// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarStartStopEvent (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarStartStopEvent {
    public int mode;
    public int eventType;
    public boolean isRealNavi;
    public int commuteType;
    public int disInMetre;
    public int timeInSecond;
}
