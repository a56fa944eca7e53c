/*
 * Keeps one Handler that posts to the main looper.
 */
package com.tencent.wecar.tts.thread;

import android.os.Handler;
import android.os.Looper;

final class MainHandlerHolder {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
