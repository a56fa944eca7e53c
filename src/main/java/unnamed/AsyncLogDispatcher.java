/*
 * Runs log work off the caller's thread. enqueue and enqueueWithThrowable append Runnable tasks to
 * a shared list and call wakeUp. The constructor starts one background thread that loops through
 * DispatcherLoop and calls processNextTask to run tasks in insertion order. When the list is
 * empty, that worker sets waiting and waits on lock, so producers know a notify is needed. The
 * static accessors let DispatcherLoop and RecordLogTask reach the worker-side methods.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AsyncLogDispatcher {
    /**
     * Tasks are removed from index 0 and added at the end, so they run first in, first out; the
     * wrapper synchronizes each single call.
     */
    public List<Runnable> tasks = Collections.synchronizedList(new LinkedList<>());
    public static AsyncLogDispatcher instance = null;
    public boolean running;
    public Object lock;
    /**
     * Volatile so producer threads see the worker's flag without taking lock; wakeUp skips the
     * notify when it is false.
     */
    public volatile boolean waiting;

    public static void setWorkThreadPriority(AsyncLogDispatcher dispatcher) {
        dispatcher.lowerThreadPriority();
    }

    public static AsyncLogDispatcher getSharedInstance() {
        return getInstance();
    }

    public static boolean isRunning(AsyncLogDispatcher dispatcher) {
        return dispatcher.running;
    }

    public static void awaitTask(AsyncLogDispatcher dispatcher) throws InterruptedException {
        dispatcher.processNextTask();
    }

    public AsyncLogDispatcher() {
        this.lock = new Object();
        this.waiting = false;
        // Each constructor call starts its own worker thread; getInstance creates one only while
        // instance is null.
        startLoggerThread();
    }

    public static AsyncLogDispatcher getInstance() {
        if (instance == null) {
            instance = new AsyncLogDispatcher();
        }
        return instance;
    }

    public void enqueue(String tag, String format, Object... args) {
        this.tasks.add(new FormatLogTask(this, format, args, tag));
        wakeUp();
    }

    public void enqueueWithThrowable(String tag, String format, Throwable throwable, Object... args) {
        // Time and thread name are captured here on the caller's thread, because on the worker
        // thread both would be different.
        long currentTimeMillis = System.currentTimeMillis();
        String name = Thread.currentThread().getName();
        this.tasks.add(new RecordLogTask(this, tag, currentTimeMillis, name, format, throwable, args));
        wakeUp();
    }

    public final void lowerThreadPriority() {
        try {
            // Lowers both the Linux priority and the Java priority of whichever thread calls this;
            // any failure is ignored.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
            Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        } catch (Throwable th) {
        }
    }

    public final void startLoggerThread() {
        this.running = true;
        new Thread(new DispatcherLoop(this), "LoggerThread").start();
    }

    // Runs one queued task, or blocks until a new task is enqueued.
    public final void processNextTask() throws InterruptedException {
        if (this.tasks.size() > 0) {
            try {
                // A task that throws is dropped, and the loop moves on to the next call.
                this.tasks.remove(0).run();
                return;
            } catch (Throwable th) {
                return;
            }
        }
        synchronized (this.lock) {
            // waiting is set before the size is rechecked under lock, so a producer that adds a
            // task after this point sees waiting and notifies, and the notify cannot arrive until
            // wait has released the lock.
            this.waiting = true;
            if (this.tasks.size() == 0) {
                this.lock.wait();
            }
            this.waiting = false;
        }
    }

    public final void wakeUp() {
        if (this.waiting) {
            try {
                synchronized (this.lock) {
                    this.lock.notify();
                }
            } catch (Throwable th) {
            }
        }
    }
}
