/*
 * Public ints for one timeline entry: index, offset, length, route type, and distances from the
 * start and end points.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Plain holder; all three ints start at zero until they are assigned.
 */
public class TimeLineInfo {
    public int index;
    public int offset;
    public int length;

    public int routeType;
    public int fromStartPointDistance;
    public int fromEndPointDistance;
}
