/*
 * Nothing but an empty public constructor, with no fields to read or set.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Has no state; receiving one signals nothing beyond its type.
 */
public class CruiseStartInfo {
    public CruiseStartInfo() {
    }
}
