/*
 * Declares a package-private class with no members.
 */
package com.jallatec.navi.sdk;

class NaviSdkUtil {
}
