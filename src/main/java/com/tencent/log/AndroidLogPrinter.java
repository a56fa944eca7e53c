/*
 * Implements LogPrinter by forwarding each level to android.util.Log, dropping the pid and thread
 * ids it receives.
 */
package com.tencent.log;

import android.util.Log;

public class AndroidLogPrinter implements LogPrinter {
    public AndroidLogPrinter() {
    }

    @Override
    public void info(String tag, int pid, long threadId, long mainThreadId, String message) {
        Log.i(tag, message);
    }

    @Override
    public void debug(String tag, int pid, long threadId, long mainThreadId, String message) {
        Log.d(tag, message);
    }

    /**
     * Logger routes both error and throwable output here.
     */
    @Override
    public void error(String tag, int pid, long threadId, long mainThreadId, String message) {
        Log.e(tag, message);
    }
}
