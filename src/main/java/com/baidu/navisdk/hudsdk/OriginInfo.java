/*
 * A position held as two public doubles, with no methods.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Holds only longitude then latitude; both start at 0.0 until set.
 */
public class OriginInfo {
    public double longitude;
    public double latitude;
}
