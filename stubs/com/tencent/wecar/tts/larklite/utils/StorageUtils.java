// Stand-in for the Tencent TTS (larklite) storage helper (outside code, no registry serves it).
package com.tencent.wecar.tts.larklite.utils;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {
    /**
     * Free space of the internal data partition in megabytes.
     */
    public static float getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / (1024f * 1024f);
    }
}
