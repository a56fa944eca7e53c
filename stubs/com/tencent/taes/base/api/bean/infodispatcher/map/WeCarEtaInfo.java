// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarEtaInfo (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarEtaInfo {
    public int remainDisInMetre;
    public int remainTimeInSecond;
}
