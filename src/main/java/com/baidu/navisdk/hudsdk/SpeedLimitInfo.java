/*
 * Two public ints, count and speedLimit, and no methods.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Mutable count holder; count starts at zero and nothing here synchronizes access to it.
 */
public class SpeedLimitInfo {
    public int count;

    public int speedLimit;
}
