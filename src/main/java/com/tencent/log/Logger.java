/*
 * Formats log lines with the caller's source location and hands them to a swappable LogPrinter, by
 * default one writing to android.util.Log. Each level method builds a Throwable to find its
 * caller, prefixes the tag and location, and passes the process id, current thread id and main
 * thread id to the printer under the shared Logger.tag. Nothing is printed until enabled is set to
 * true.
 */
package com.tencent.log;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

public class Logger {
    public static LogPrinter printer;
    /**
     * Defaults to false, so every level method does nothing until a caller turns it on.
     */
    public static boolean enabled;
    public static String tag;

    static {
        printer = new AndroidLogPrinter();
        tag = "LogUtils";
    }

    public static String formatStackTrace(String message, StackTraceElement caller) {
        String locationInfo;
        if (caller.isNativeMethod()) {
            locationInfo = "(Native Method)";
        } else {
            String fileName = caller.getFileName();
            if (fileName == null) {
                locationInfo = "(Unknown Source)";
            } else {
                int line = caller.getLineNumber();
                StringBuilder builder = new StringBuilder();
                builder.append('(').append(fileName);
                if (line >= 0) {
                    builder.append(':').append(line);
                }
                builder.append("):");
                locationInfo = builder.toString();
            }
        }

        return locationInfo + message;
    }

    public static String formatTaggedMessage(String tag, String message, StackTraceElement caller) {
        return "[" + tag + "]" + formatStackTrace(message, caller);
    }

    /**
     * With args null the format string is returned unformatted; a null result becomes an empty
     * string.
     */
    public static String format(String format, Object... args) {
        String logString = format;
        if (args != null) {
            logString = String.format(format, args);
        }

        return logString != null ? logString : "";
    }


    public static void info(String tag, String format) {
        if (enabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // Index 0 is this method, where the Throwable was built, so index 1 is the code that
            // called it.
            StackTraceElement caller = stackTrace[1];
            String message = formatTaggedMessage(tag, format, caller);
            printer.info(Logger.tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), "[" + tag + "]" + message);
        }
    }

    public static void initXlog(String logPath, String fileName, String TAG) {
        // Replaces the shared tag given to every later printer call; the path and prefix are only
        // written to the debug log.
        Logger.tag = TAG;
        Log.d(tag, "initXlog logPath = " + logPath + " filePrefix = " + fileName);
    }


    public static void logThrowable(String tag, String format, Throwable th) {
        if (enabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            StackTraceElement caller = stackTrace[1];
            String message = formatTaggedMessage(tag, format, caller);
            // The formatted message is itself used as the format string, with the throwable as its
            // single argument.
            message = format(message, th);
            printer.error(Logger.tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), message);
        }
    }

    public static void debug(String tag, String format) {
        if (enabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            StackTraceElement caller = stackTrace[1];
            String message = "[" + tag + "]" + formatStackTrace(format, caller);
            printer.debug(Logger.tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), message);
        }
    }

    public static void error(String tag, String format) {
        if (enabled) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            StackTraceElement caller = stackTrace[1];
            String message = formatTaggedMessage(tag, format, caller);
            printer.error(Logger.tag, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), message);
        }
    }

}
