// Stand-in for the car platform EAS SDK version holder (obfuscated in the app as com.jallatec.eas.framework.sdk.a.a_2):
// the platform version and the navigation SDK version code ((major << 24) | (minor << 16) | revision), the newest the
// app checks (platform 340, SDK 1.0.4). Settable so a host can act as an older platform.
package com.jallatec.eas.framework.sdk;

public class EASFrameworkVersion {
    public static int VERSION_INT = 340;
    public static int SDK_VERSION_CODE = (1 << 24) | (0 << 16) | 4;
}
