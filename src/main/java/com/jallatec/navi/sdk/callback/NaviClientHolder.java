/*
 * Holds the shared client. The JVM creates it when getInstance first loads this class.
 */
package com.jallatec.navi.sdk.callback;

class NaviClientHolder {
    static NaviClient INSTANCE = new NaviClient();
}
