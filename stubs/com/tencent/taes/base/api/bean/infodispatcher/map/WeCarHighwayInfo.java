// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarHighwayInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarHighwayInfo {
    public String nextName;
    public int nextDist;
    public int nextType;
    public String nextNextName;
    public int nextNextDist;
    public int nextNextType;
}
