/*
 * Defines only a public constructor that takes no arguments and does nothing.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Empty type; a handler can use it only to know which overload fired.
 */
public class HighwayExitInfo {
    public HighwayExitInfo() {
    }
}
