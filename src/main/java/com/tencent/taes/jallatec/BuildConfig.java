package com.tencent.taes.jallatec;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tencent.taes.jallatec";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String JALLATEC_SDK_VERSION = "1.0.17";
    public static final String JALLATEC_TAES_APPID = "1234";
    public static final String JALLATEC_TAES_ALIAS = "4567";
}
