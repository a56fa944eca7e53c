// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarYawEvent (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarYawEvent {
    public int eventType;
}
