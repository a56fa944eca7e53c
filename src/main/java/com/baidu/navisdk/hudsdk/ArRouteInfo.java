package com.baidu.navisdk.hudsdk;

import java.util.ArrayList;

public class ArRouteInfo {
    public int routeId;
    public double totalTime;
    public double totalDistance;
    /**
     * All lists start null because no constructor fills them, so readers must check before
     * iterating.
     */
    public ArrayList<ShapePoint> shapePoints;
    public ArrayList<ShapePoint> roadPoints;
    public ArrayList<TimeLineInfo> turnInfos;
    public ArrayList<RouteSegment> laneInfos;
    public ArrayList<RestrictInfo> sceneInfos;
}
