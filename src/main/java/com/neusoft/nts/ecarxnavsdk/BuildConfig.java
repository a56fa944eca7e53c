package com.neusoft.nts.ecarxnavsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.neusoft.nts.ecarxnavsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2016.2a-0-g62d7536-dirty";
  public static final String MOTS_PACKAGE_ID = "com.neusoft.na.navigation";
  public static final String LIBRARY_PACKAGE_NAME = "com.neusoft.nts.ecarxnavsdk";
}
