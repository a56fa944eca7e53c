// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarMapModeEvent (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarMapModeEvent {
    public int mapModeType;
}
