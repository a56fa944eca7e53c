/*
 * Public ints for a rectangle (left, top, right, bottom, width, height) and for interval camera
 * values such as length, speed limit and remaining distance.
 */
package com.baidu.navisdk.hudsdk;

/**
 * width and height are stored apart from the edges; nothing here derives or checks them.
 */
public class IntervalCameraInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;

    public int messageType;
    public int intervalLength;
    public int speedLimit;
    public int remainDistText;
    public int averageSpeed;
    public int remainDistance;
}
