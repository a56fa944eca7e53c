package com.baidu.navisdk.hudsdk;

/**
 * enabled starts false, the Java default, until it is assigned.
 */
public class FlagHolder {
    public boolean enabled;

    public boolean carFree;
}
