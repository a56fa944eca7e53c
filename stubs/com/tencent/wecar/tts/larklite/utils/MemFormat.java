// Stand-in for the Tencent TTS (larklite) size formatter (outside code, no registry serves it).
package com.tencent.wecar.tts.larklite.utils;

import java.util.Locale;

public class MemFormat {
    /**
     * Bytes as megabytes with one decimal, e.g. "12.3M".
     */
    public static String formatSize2StrMb(long size) {
        return String.format(Locale.US, "%.1fM", size / (1024f * 1024f));
    }
}
