// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarRoadsideCameraInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarRoadsideCameraInfo {
    public int type;
    public boolean isShow;
    public int remainDist;
    public int speedLimit;
}
