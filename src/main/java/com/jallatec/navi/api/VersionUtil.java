/*
 * Packs a "major.minor.revision" string into one int, with major in the top byte, minor in the
 * next byte and revision in the low 16 bits. It returns -1 if parsing fails.
 */
package com.jallatec.navi.api;

public final class VersionUtil {

    public final static int parseVersion(String versionStr) {
        try {
            String[] versiones = versionStr.split("\\.");
            byte major = Byte.parseByte(versiones[0]);
            byte minor = Byte.parseByte(versiones[1]);
            short revision = Short.parseShort(versiones[2]);

            // For "1.0.9": (1 << 24) | (0 << 16) | 9 = 16777225.
            return (major << 24) | (minor << 16) | revision;
        } catch (Throwable t) {
        }

        return -1;
    }

}
