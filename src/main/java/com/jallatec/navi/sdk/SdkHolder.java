/*
 * Holds the single NaviEntry, created when the JVM initializes this class on the first read of the
 * field, which happens in NaviEntry.getInstance.
 */
package com.jallatec.navi.sdk;

class SdkHolder {

  static NaviEntry instance = new NaviEntry();
}
