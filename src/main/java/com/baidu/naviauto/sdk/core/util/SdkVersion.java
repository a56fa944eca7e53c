/*
 * Reports the SDK version as a fixed string.
 */
package com.baidu.naviauto.sdk.core.util;

/**
 * SDK版本号
 * 
 */
public final class SdkVersion {
    public static String getVersion() {
        return "v1.1.10";
    }
}
