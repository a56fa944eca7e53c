/*
 * Runs on the logger thread and appends one queued entry to the shared log file writer. The
 * timestamp and thread name are captured by the caller at enqueue time, so they reflect the
 * logging thread, not this one.
 */
package com.autonavi.amapauto.protocol.logging;

/**
 * The File Log Task.
 */
class FileLogTask implements Runnable {

    final AsyncLogger owner;

    final String tag;

    final Object[] args;

    final String message;

    final String threadName;

    final long timeMillis;

    final Throwable throwable;

    FileLogTask(AsyncLogger owner, String tag, long timeMillis, String threadName, String message, Throwable
            throwable,
                Object[] args) {
        super();
        this.owner = owner;
        this.tag = tag;
        this.timeMillis = timeMillis;
        this.threadName = threadName;
        this.message = message;
        this.throwable = throwable;
        this.args = args;
    }

    @Override
    public void run() {
        // Lowers the priority of the thread that runs the task, which is the logger thread.
        owner.setLowPriority();

        // Must come before appendLog: it creates the file if missing, or rotates it once it passes
        // the size limit.
        AutoLog.logWriter.ensureLogFile();

        AutoLog.logWriter.appendLog(tag, timeMillis, threadName, message, throwable, args);

    }
}
