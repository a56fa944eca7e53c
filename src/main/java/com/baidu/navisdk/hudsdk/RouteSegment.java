/*
 * Public fields for one route segment: an index range, two road names, road class, distance, turn
 * type and road condition.
 */
package com.baidu.navisdk.hudsdk;

public class RouteSegment {
    public int startIndex;
    public int endIndex;
    /**
     * name stays null until it is assigned, since no constructor sets it.
     */
    public String name;
    public int roadClass;

    public String nextRoad;
    public int distance;
    public int turnType;
    public int roadCondition;
}
