/*
 * Runs on the connect handler when the 60-second auth wait set in tryConnect expires. It posts
 * 20482, so ConnectHandler calls continueConnect to close and connect again.
 */
package com.baidu.navisdk.hudsdk.socket;

import com.baidu.navisdk.hudsdk.util.DebugLog;

class AuthTimeoutTask implements Runnable {
	final ConnectionManager manager;

    AuthTimeoutTask(ConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        DebugLog.logToLogcat("BNRemote", "BNRemoteVistor Check Auth Timer RUNNING, not receive auth response CLOSED,CONTINUE CONNECT");

        if (manager.handler != null) {
            manager.handler.sendMessage(manager.handler.obtainMessage(20482));
        }
    }
}
