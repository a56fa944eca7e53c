/*
 * Holds two LaneItem arrays, items and laneItems, plus a count and a remaining distance.
 */
package com.baidu.navisdk.hudsdk;

public class LaneInfo {
    /**
     * count is separate from items.length, and nothing here keeps the two equal.
     */
    public LaneItem[] items;
    public int count;

    public LaneItem[] laneItems;
    public int remainDistance;
}
