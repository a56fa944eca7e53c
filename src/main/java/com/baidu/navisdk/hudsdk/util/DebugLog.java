/*
 * Debug logging to logcat and to a text file, both silent unless the static enabled flag is set.
 * Each line carries the caller's tag plus the source file and line of the direct caller, taken
 * from a fresh stack trace.
 */
package com.baidu.navisdk.hudsdk.util;

import android.os.Environment;
import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DebugLog {

    /**
     * Off by default; nothing is logged until it is set to true.
     */
    public static boolean enabled = false;

    public static void logToLogcat(String tag, String msg) {
        if (enabled) {
            // Always logs at error level under the fixed tag BNRemote, with the tag argument only
            // inside the text. Stack index 1 is the method that called in.
            Log.e("BNRemote", formatMessage(tag, msg, new Throwable().getStackTrace()[1]));
        }
    }

    public static void logToFile(String tag, String msg) {
        if (enabled) {
            try {
                // Appends to HUDSDKLog.txt in the external storage root, opening the file anew on
                // every call.
                String path = getLogDirectory() + "/HUDSDKLog.txt";
                StringBuilder builder = new StringBuilder();
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
                builder.append(dateFormat.format(new Date())).append(" ")
                        .append(formatMessage(tag, msg,
                            new Throwable().getStackTrace()[1]))
                        .append("\r\n");
                FileWriter writer = null;
                try {
                    writer = new FileWriter(path, true);
                    writer.write(builder.toString());
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    // Write failures go to logcat with an empty tag, so the reported location is
                    // inside DebugLog.
                    logToLogcat("", e.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String getLogDirectory() {
        String dir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory().getPath();
        } else {
            // Fallback used when external storage is not mounted.
            dir = "/sdcard";
        }
        return dir;
    }

    private static String formatMessage(String tag, String msg,
            StackTraceElement stack) {
        StringBuilder builder = new StringBuilder();
        // Example: tag BNRemote from ConnectionManager.java gives
        // "[BNRemote]-ConnectionManager.java(line): msg".
        builder.append("[" + tag + "]-" + stack.getFileName()).append("(")
                .append(stack.getLineNumber()).append("): ").append(msg);
        return builder.toString();
    }
}
