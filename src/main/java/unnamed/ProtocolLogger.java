/*
 * Entry point for protocol logging. log sends each message to logcat through the async dispatcher
 * when enabled is set, and to the log file when the file writer reports it is loggable, so either,
 * both or neither may happen. It also provides the {?} formatter used by both paths and the log
 * directory path.
 */
package unnamed;

import android.os.Environment;

public class ProtocolLogger {
    public static FileLogWriter fileLogWriter = new FileLogWriter();
    /**
     * Controls only the logcat path; file logging depends on FileLogWriter.isLoggable.
     */
    public static boolean enabled = false;
    public static String logDirName = "/AutoProtocolLog";

    public static FileLogWriter getFileLogger() {
        return fileLogWriter;
    }

    public static void appendFormatted(StringBuffer stringBuilder, String format, Object[] args) {
        formatMessage(stringBuilder, format, args);
    }

    public static void log(String tag, String format, Object... args) {
        if (enabled) {
            AsyncLogDispatcher.getSharedInstance().enqueue(tag, format, args);
        }
        if (fileLogWriter.isLoggable()) {
            // The throwable is null here, so records written from this path carry no stack trace.
            AsyncLogDispatcher.getSharedInstance().enqueueWithThrowable(tag, format, null, args);
        }
    }

    // Replaces each "{?}" placeholder with the next argument.
    public static void formatMessage(StringBuffer buf, String format, Object... args) {
        String[] split;
        if (format == null) {
            return;
        }
        if (args == null) {
            buf.append(format);
            return;
        }
        // Example: "a={?}, b={?}" with args [1] splits into ["a=", ", b="], since split drops the
        // trailing empty piece; the loop appends "a=1" and the leftover ", b=", giving "a=1, b=".
        // Args beyond the number of pieces are dropped.
        int min = Math.min((split = format.split("\\{\\?\\}")).length, args.length);
        for (int i = 0; i < min; i++) {
            Object obj = args[i];
            buf.append(split[i]);
            buf.append(obj);
        }
        int length = split.length;
        for (int i2 = min; i2 < length; i2++) {
            buf.append(split[i2]);
        }
    }

    public static String getLogDirectory() {
        if (fileLogWriter != null && fileLogWriter.getCachedDirectory() != null) {
            return fileLogWriter.getCachedDirectory();
        }
        // With no cached directory, the path is AutoProtocolLog under the external storage root.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + logDirName;
    }
}
