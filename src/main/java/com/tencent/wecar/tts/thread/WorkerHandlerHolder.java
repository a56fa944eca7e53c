/*
 * Starts a background HandlerThread on class load and keeps a Handler for it, so posted tasks run
 * one at a time off the main thread.
 */
package com.tencent.wecar.tts.thread;

import android.os.Handler;
import android.os.HandlerThread;

final class WorkerHandlerHolder {
    static Handler workerHandler;

    static {
        HandlerThread handlerThread = new HandlerThread("TTS_WORKER_THREAD");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }
}
