/*
 * Keep-alive loop on the connect handler: each run posts message 10 to the writer to send a ping,
 * then reschedules itself 20 seconds later. The loop stops once closeResources removes it or the
 * writer or handler is gone.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Message;

import com.baidu.navisdk.hudsdk.util.DebugLog;

class HeartbeatTask implements Runnable {
	final ConnectionManager manager;

    HeartbeatTask(ConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        DebugLog.logToLogcat("BNRemote", "BNRemoteVistor Heart Alive Timer RUNNING, Send PING Packet");
        
        if (manager.writerThread != null && manager.handler != null) {
            Message msg = manager.writerThread.obtainMessage(10);
            manager.writerThread.sendMessage(msg);

            // 20秒发一个心跳包
            manager.handler.postDelayed(this, 20000);
        }
    }
}
