// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarLaneLineInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarLaneLineInfo {
    public boolean isShow;
    public String arrow;
    public String flag;
    public String property;
}
