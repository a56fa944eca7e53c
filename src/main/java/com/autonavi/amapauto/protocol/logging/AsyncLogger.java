package com.autonavi.amapauto.protocol.logging;

import android.os.Process;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The Async Logger.
 */
class AsyncLogger {

    /**
     * Single instance whose constructor starts one consumer thread, so every task runs in enqueue
     * order on that thread.
     */
    private static AsyncLogger instance;

    /**
     * tasks waiting to run.
     */
    private List<Runnable> taskQueue = Collections.synchronizedList(new LinkedList<Runnable>());

    private Object lock = new Object();

    /**
     * Set only while the consumer is blocked in lock.wait(); notifyWaiter skips notifying when it
     * is false.
     */
    private volatile boolean waiting = false;

    boolean running;

    static AsyncLogger getInstance() {
        if (instance == null) {
            instance = new AsyncLogger();
        }
        return instance;
    }

    private AsyncLogger() {
        this.startThread();
    }

    /**
     * enqueue a debug log task.
     *
     * @param tag  log tag.
     * @param msg  log msg.
     * @param msgs log objects.
     */
    public void enqueueDebug(String tag, String msg, Object... msgs) {
        DebugLogTask task = new DebugLogTask(this, msg, msgs, tag);
        taskQueue.add(task);
        notifyWaiter();
    }

    /**
     * enqueue a error log task.
     *
     * @param tag       log tag.
     * @param msg       log msg.
     * @param throwable log error.
     * @param msgs      log objects.
     */
    public void enqueueError(String tag, String msg, Throwable throwable, Object... msgs) {
        ErrorLogTask task = new ErrorLogTask(this, msg, msgs, tag, throwable);
        taskQueue.add(task);
        notifyWaiter();
    }

    /**
     * enqueue a file log task.
     *
     * @param tag       log tag.
     * @param msg       log msg.
     * @param throwable log error.
     * @param msgs      log objects.
     */
    public void enqueueFile(String tag, String msg, Throwable throwable, Object... msgs) {
        long timeMs = System.currentTimeMillis();
        Thread crt = Thread.currentThread();
        FileLogTask task = new FileLogTask(this, tag, timeMs, crt.getName(), msg, throwable, msgs);
        taskQueue.add(task);
        notifyWaiter();
    }

    /**
     * Lower the priority of the current thread.
     */
    final void setLowPriority() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
            Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        } catch (Throwable tr) {
        }
    }

    /**
     * start log output thread
     */
    private void startThread() {
        running = true;
        new Thread(new LoggerLoopTask(this), "LoggerThread").start();
    }

    /**
     * run the next queued task, or wait until one is enqueued
     */
    final void runNext() throws InterruptedException {
        Runnable r = null;
        if (taskQueue.size() > 0) {
            try {
                // Any Throwable from a task is swallowed so that one bad entry cannot stop the
                // loop.
                r = taskQueue.remove(0);
                r.run();
            } catch (Throwable tr) {
                // ignore.
            }
        } else {
            // Blocks until notifyWaiter wakes it; the loop then checks the queue again.
            synchronized (lock) {
                waiting = true;
                if (taskQueue.size() == 0) {
                    lock.wait();
                }
                waiting = false;
            }
        }
    }

    /**
     * wake up the waiting log thread
     */
    private void notifyWaiter() {
        // No notify is needed while the consumer is still draining the queue, because it rechecks
        // the queue before waiting.
        if (!waiting) {
            return;
        }
        try {
            synchronized (lock) {
                lock.notify();
            }
        } catch (Throwable tr) {
            // ignore.
        }
    }

}
