/*
 * Runs on the logger thread and writes one queued error message to the Android log at error level,
 * with the formatted text and the captured throwable.
 */
package com.autonavi.amapauto.protocol.logging;

import android.util.Log;

/**
 * The Error Log Task.
 */
class ErrorLogTask implements Runnable {

    // the owner log task manager.
    final AsyncLogger owner;

    final String message;

    final Object[] args;

    final String tag;

    final Throwable throwable;

    ErrorLogTask(AsyncLogger owner, String message, Object[] args, String tag, Throwable throwable) {
        super();
        this.owner = owner;
        this.message = message;
        this.args = args;
        this.tag = tag;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        StringBuffer sb = new StringBuffer();
        AutoLog.appendFormatted(sb, message, args);
        // The throwable can be null, since AutoLog.error passes its argument through unchanged.
        Log.e(tag, sb.toString(), throwable);
    }
}
