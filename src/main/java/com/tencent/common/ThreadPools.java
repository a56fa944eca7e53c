/*
 * Exposes four shared executors as static fields, each created once when the class loads.
 */
package com.tencent.common;

import bolts.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    //ThreadPool
    public static ExecutorService backgroundExecutor;
    public static ThreadPoolExecutor commandPool;
    public static ExecutorService scheduledExecutor;
    public static ExecutorService cachedExecutor;

    static {
        backgroundExecutor = Task.BACKGROUND_EXECUTOR;
        // Core two, max ten; with an unbounded queue, extra tasks wait in the queue rather than
        // starting threads beyond two.
        commandPool = new ThreadPoolExecutor(2, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // SynchronousQueue holds nothing, so each task arriving with no idle thread starts a new
        // one; five core threads stay alive.
        cachedExecutor = new ThreadPoolExecutor(5,Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }
}
