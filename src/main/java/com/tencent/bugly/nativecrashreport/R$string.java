/*
 * Holds a single generated integer resource identifier for the app name string.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string {
  public static final int app_name = 2131492892;
  
  private R$string() {}
}
