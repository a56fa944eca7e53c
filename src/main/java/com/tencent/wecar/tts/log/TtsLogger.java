/*
 * Logging sink with debug, info, error and error-with-cause levels, each taking a tag and message.
 */
package com.tencent.wecar.tts.log;

public interface TtsLogger {

    void logDebug(String tag, String message);

    void logError(String tag, String message);

    void logErrorWithCause(String tag, String message, Throwable cause);

    void logInfo(String tag, String message);
}
