/*
 * Runs on ConnectionManager's connect HandlerThread and maps each message code to one manager
 * method. Connecting, reconnect loops, read and send reports, auth replies and network changes
 * therefore execute in order on that one thread. Codes come from requestConnect, AuthTimeoutTask,
 * NetworkStatusListener, the manager's own reconnect requests, and the reader, writer and
 * dispatcher that are given this handler.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.hudsdk.util.DebugLog;

class ConnectHandler extends Handler {
	final ConnectionManager manager;

    ConnectHandler(final ConnectionManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        switch (msg.what) {
            case 20480:
                manager.connectSocket();
                break;
            case 20481:
                // obj must be an Integer reason code; reConnect maps it to an error code if every
                // retry fails.
                manager.reConnect((Integer)msg.obj);
                break;
            case 20482:
                DebugLog.logToLogcat("BNRemote","Connect Manager Thread Receive MSG_CONTINUE_CONNECT");
                manager.continueConnect();
                break;
            case 20483:
                // arg1 holds the read result code and obj its payload.
                manager.handleReadResult(msg.arg1, msg.obj);
                break;
            case 20484:
                manager.handleSendStatus((Integer) msg.obj);
                break;
            case 20485:
                manager.onPong();
                break;
            case 20486:
                manager.handleAuthResponse(msg);
                break;
            case 20487:
                manager.onServerExit();
                break;
            // 网络状态变化
            case 5555:
                manager.checkNetworkAndConnect();
                break;
            // Unknown codes are ignored.
            default:
                break;
        }
    }
}
