/*
 * Static logging facade. Every method forwards to a single TtsLogger, which is set to a
 * LogcatLogger when this class loads.
 */
package com.tencent.wecar.tts.log;

public class TtsLog {
    private static TtsLogger logger = new LogcatLogger();

    public static void logError(String tag, String message, Throwable cause) {
        logger.logErrorWithCause(tag, message, cause);
    }

    public static void logError(String tag, String message) {
        logger.logError(tag, message);
    }

    /**
     * Logs with an empty message, so only the throwable's output describes the error.
     */
    public static void logError(String tag, Throwable cause) {
        logError(tag, "", cause);
    }

    public static void logInfo(String tag, String message) {
        logger.logInfo(tag, message);
    }

    public static void logDebug(String tag, String message) {
        logger.logDebug(tag, message);
    }
}
