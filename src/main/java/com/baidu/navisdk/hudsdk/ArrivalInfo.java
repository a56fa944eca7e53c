/*
 * Its single public constructor takes no arguments and runs no code.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Holds no data; instances differ only by their class.
 */
public class ArrivalInfo {
    public ArrivalInfo() {
    }
}
