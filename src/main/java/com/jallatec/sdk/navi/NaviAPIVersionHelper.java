/*
 * Static-only helper that turns dotted version names into comparable integer codes.
 */
package com.jallatec.sdk.navi;

/**
 * Turns an SDK version name into the version code it is compared by.
 */
public final class NaviAPIVersionHelper {

    private NaviAPIVersionHelper() {
    }

    /**
     * Packs "major.minor.revision" into major << 24 | minor << 16 | revision, so "1.0.4" gives
     * 16777220. Null or malformed names give -1.
     */
    public static int getSDKVersionCodeByName(String versionName) {
        try {
            String[] parts = versionName.split("\\.");
            int major = Integer.parseInt(parts[0]);
            int minor = Integer.parseInt(parts[1]);
            int revision = Integer.parseInt(parts[2]);
            return (major << 24) | (minor << 16) | revision;
        } catch (Exception e) {
            return -1;
        }
    }
}
