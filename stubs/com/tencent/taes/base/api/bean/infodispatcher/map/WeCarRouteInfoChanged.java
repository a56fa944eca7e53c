// Stand-in for the Tencent TAES SDK info-dispatch bean WeCarRouteInfoChanged (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.map;

import java.util.List;

public class WeCarRouteInfoChanged {
    public WeCarRoutePoiNode startPoi;
    public WeCarRoutePoiNode endPoi;
    public List<WeCarRoutePoiNode> viaPois;
    public List<RouteSummaryInfo> routeInfos;
    public int currentRouteIndex;

    public static class RouteSummaryInfo {
        public int length;
        public int passTime;
        public String routeDetail;
        public int trafficLightCount;
    }
}
