/*
 * Static helpers that queue runnables on one of two handlers: the main one for runOnMainThread and
 * postDelayed, the worker one for execute. The private constructor means no instances can be made.
 */
package com.tencent.wecar.tts.thread;

/**
 * Runs TTS work on the main thread or on the TTS worker thread.
 */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void runOnMainThread(Runnable runnable) {
        MainHandlerHolder.mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MainHandlerHolder.mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        WorkerHandlerHolder.workerHandler.post(runnable);
    }
}
