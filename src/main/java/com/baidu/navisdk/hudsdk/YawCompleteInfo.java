/*
 * Declares one public constructor that takes nothing and does nothing.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Field-less type; only its identity as a type matters to handlers.
 */
public class YawCompleteInfo {
    public YawCompleteInfo() {
    }
}
