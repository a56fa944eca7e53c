/*
 * Consists of one public constructor with no parameters and an empty body.
 */
package com.baidu.navisdk.hudsdk;

/**
 * No fields or methods; only its type distinguishes it in handle calls.
 */
public class NaviResumeInfo {
    public NaviResumeInfo() {
    }
}
