/*
 * Defines the output sink Logger writes to, one method per level, each taking process and thread
 * ids.
 */
package com.tencent.log;

public interface LogPrinter {
    void info(String tag, int pid, long threadId, long mainThreadId, String message);

    void debug(String tag, int pid, long threadId, long mainThreadId, String message);

    void error(String tag, int pid, long threadId, long mainThreadId, String message);
}
