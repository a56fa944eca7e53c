/*
 * Public ints first, second, shapeIndex and distance, with no methods.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Two ints, both zero until set; nothing ties first to second.
 */
public class ShapeIndexInfo {
    public int first;
    public int second;

    public int shapeIndex;
    public int distance;
}
