/*
 * Only an empty public no-argument constructor is declared here.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Field-less type; an instance tells a receiver nothing but its class.
 */
public class NaviPauseInfo {
    public NaviPauseInfo() {
    }
}
