/*
 * Public-field holder for an AR route: an int id, start and end values as doubles, and five lists
 * of related records, with no methods.
 */
package com.baidu.navisdk.hudsdk;

import java.util.ArrayList;

public class ArRouteInfo {
    public int routeId;
    public double arRouteEnd;
    public double arRouteStart;
    /**
     * All lists start null because no constructor fills them, so readers must check before
     * iterating.
     */
    public ArrayList<ShapePoint> shapePoints;
    public ArrayList<ShapePoint> thumbnailPoints;
    public ArrayList<TimeLineInfo> timeLineInfos;
    public ArrayList<RouteSegment> routeSegments;
    public ArrayList<RestrictInfo> restrictInfos;
}
