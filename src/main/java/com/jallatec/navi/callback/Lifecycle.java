/*
 * Declares three no-argument void methods: start, stop and release.
 */
package com.jallatec.navi.callback;

public interface Lifecycle {
    void start();

    void stop();

    void release();
}
