/*
 * Two public booleans, enabled and carFree, and no methods.
 */
package com.baidu.navisdk.hudsdk;

/**
 * enabled starts false, the Java default, until it is assigned.
 */
public class CarFreeInfo {
    public boolean enabled;

    public boolean carFree;
}
