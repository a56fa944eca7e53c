/*
 * Queued by AsyncLogDispatcher.enqueue. On the worker thread it fills {?} placeholders through
 * ProtocolLogger and writes the result to logcat at info level under tag. The dispatcher argument
 * is not kept.
 */
package unnamed;

import android.util.Log;

public class FormatLogTask implements Runnable {
    public final String format;
    public final Object[] args;
    public final String tag;

    public FormatLogTask(AsyncLogDispatcher dispatcher, String format, Object[] args, String tag) {
        this.format = format;
        this.args = args;
        this.tag = tag;
    }

    @Override
    public void run() {
        StringBuffer sb = new StringBuffer();
        ProtocolLogger.appendFormatted(sb, this.format, this.args);
        Log.i(this.tag, sb.toString());
    }
}
