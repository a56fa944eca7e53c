/*
 * Lets Logger output be redirected, with one callback per severity level.
 */
package com.jallatec.pushsdk.log;

public interface LogSink {

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
