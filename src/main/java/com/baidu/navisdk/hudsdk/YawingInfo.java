/*
 * Just an empty public no-argument constructor, with no fields or other methods.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Carries no state; the handle overload chosen is the whole message.
 */
public class YawingInfo {
    public YawingInfo() {
    }
}
