// Stand-in for the Tencent TAES SDK log helper; writes to android.util.Log (outside code, no registry serves it).
package com.tencent.taes;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
