// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarRoutePoiNode (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

public class WeCarRoutePoiNode {
    public String name;
    public String id;
    public String address;
    public double latitude;
    public double longitude;
}
