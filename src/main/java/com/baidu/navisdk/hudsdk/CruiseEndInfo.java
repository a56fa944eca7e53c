/*
 * Declares only a public no-argument constructor with an empty body.
 */
package com.baidu.navisdk.hudsdk;

/**
 * Carries no fields, so its handle overload learns only which type arrived.
 */
public class CruiseEndInfo {
    public CruiseEndInfo() {
    }
}
