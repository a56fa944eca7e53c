package com.autonavi.amapauto.protocol.logging;

import android.os.Environment;

import java.io.File;

/**
 * protocol debug logger helper.
 */
public class AutoLog {

    /**
     * Shared with FileLogTask, which writes through this same instance on the logger thread.
     */
    static LogFileWriter logWriter = new LogFileWriter();
    /**
     * Controls only logcat output; file output is decided separately by logWriter.isLoggable().
     */
    private static boolean debugEnabled;
    // 文件日志的路径
    private static String logDirName = "/AutoProtocolLog";

    /**
     * set log file enabled.
     *
     * @param enabled true, log file enabled, will collect log.
     */
    public static void setFileLogEnabled(final boolean enabled) {
        try {
            if (enabled) {
                File file = new File(getLogDir());
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (logWriter != null) {
            logWriter.setFileLoggingEnabled(enabled);
        }
    }

    /**
     * specify the log file directory.
     *
     * @param path log file directory.
     */
    public static void setLogDir(String path) {
        if (logWriter != null) {
            logWriter.setDirPath(path);
        }
    }

    /**
     * log debug info. also written to the log file when file logging is available.
     *
     * @param tag log tag.
     * @param msg log info.
     * @param msgs format params.
     */
    public static void debug(String tag, String msg, Object... msgs) {
        // enqueue log
        if (debugEnabled) {
            // Formatting and the logcat call both happen later on the logger thread, so arguments
            // are rendered at that time, not at the call.
            AsyncLogger.getInstance().enqueueDebug(tag, msg, msgs);
        }

        if (logWriter.isLoggable()) {
            AsyncLogger.getInstance().enqueueFile(tag, msg, null, msgs);
        }
    }

    /**
     * log error info. also written to the log file when file logging is available.
     *
     * @param tag log tag.
     * @param msg log info.
     * @param th error.
     * @param msgs format params.
     */
    public static void error(String tag, String msg, Throwable th, Object... msgs) {
        if (debugEnabled) {
            AsyncLogger.getInstance().enqueueError(tag, msg, th, msgs);
        }

        if (logWriter.isLoggable()) {
            AsyncLogger.getInstance().enqueueFile(tag, msg, th, msgs);
        }
    }

    /**
     * Replaces each "{?}" in order, e.g. "a={?}, b={?}" with (1, 2) gives "a=1, b=2". Extra args
     * are dropped. Missing args leave the literal text without the placeholder: "a={?}b={?}" with
     * (1) gives "a=1b=". Null msgs appends msg unchanged, placeholders included.
     */
    static void appendFormatted(StringBuffer sb, String msg, Object... msgs) {
        if (msg == null) {
            return;
        }

        if (msgs == null) {
            sb.append(msg);
            return;
        }

        String[] parts = msg.split("\\{\\?\\}");
        int num = Math.min(parts.length, msgs.length);
        int i = 0;
        for (; i < num; i++) {
            Object value = msgs[i];
            sb.append(parts[i]).append(value);
        }
        for (; i < parts.length; i++) {
            sb.append(parts[i]);
        }
    }


    /**
     * get the specified path of log directory
     *
     * @return the specified path of log directory
     */
    public static String getLogDir() {
        // Falls back to external storage plus "/AutoProtocolLog" until a directory is set through
        // setDirPath.
        if (logWriter == null || logWriter.getDirPath() == null) {
            File sdDir = Environment.getExternalStorageDirectory();
            return sdDir.getAbsolutePath() + logDirName;
        }
        return logWriter.getDirPath();
    }
}
