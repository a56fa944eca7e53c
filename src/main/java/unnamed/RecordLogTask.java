/*
 * Queued by AsyncLogDispatcher.enqueueWithThrowable, carrying the caller's time and thread name.
 * On the worker thread it lowers the thread's priority and makes sure the log file exists,
 * rotating it when too large. It then appends one record through the shared FileLogWriter.
 */
package unnamed;

public class RecordLogTask implements Runnable {
    public final String tag;
    public final long time;
    public final String threadName;
    public final String format;
    public final Throwable throwable;
    public final Object[] args;
    public final AsyncLogDispatcher dispatcher;

    public RecordLogTask(AsyncLogDispatcher dispatcher, String tag, long time, String threadName, String format, Throwable throwable, Object[] args) {
        this.dispatcher = dispatcher;
        this.tag = tag;
        this.time = time;
        this.threadName = threadName;
        this.format = format;
        this.throwable = throwable;
        this.args = args;
    }

    @Override
    public void run() {
        AsyncLogDispatcher.setWorkThreadPriority(this.dispatcher);
        FileLogWriter.prepareLogFile(ProtocolLogger.getFileLogger());
        ProtocolLogger.getFileLogger().appendRecord(this.tag, this.time, this.threadName, this.format, this.throwable, this.args);
    }
}
