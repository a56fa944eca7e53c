/*
 * The default TtsLogger: it writes each call to Android logcat at the matching level, passing tag
 * and message unchanged and adding the throwable's stack trace for errors that have a cause.
 */
package com.tencent.wecar.tts.log;

import android.util.Log;

final class LogcatLogger implements TtsLogger {

    @Override
    public void logErrorWithCause(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    @Override
    public void logError(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
