// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarPoi (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarPoi {
}
