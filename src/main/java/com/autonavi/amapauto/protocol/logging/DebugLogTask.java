/*
 * Runs on the logger thread and writes one queued debug message to the Android log at debug level,
 * filling its {?} placeholders in order from the stored arguments.
 */
package com.autonavi.amapauto.protocol.logging;

import android.util.Log;

/**
 * The Debug Log Task.
 */
class DebugLogTask implements Runnable {

    final AsyncLogger owner;

    final String message;

    final Object[] args;

    final String tag;

    DebugLogTask(AsyncLogger owner, String message, Object[] args, String tag) {
        super();
        this.owner = owner;
        this.message = message;
        this.args = args;
        this.tag = tag;
    }

    @Override
    public void run() {
        StringBuffer sb = new StringBuffer();
        // A null message leaves the buffer empty, so an empty line is logged under the tag.
        AutoLog.appendFormatted(sb, message, args);
        Log.d(tag, sb.toString());
    }
}
