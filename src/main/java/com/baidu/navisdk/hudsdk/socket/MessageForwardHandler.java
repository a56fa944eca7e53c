/*
 * Forwards every message to SocketDataDispatcher.parseMessage, so parsing runs on the thread that
 * owns the given looper rather than the sender's.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 消息分发类，通过Handler将消息转交给SocketDataDispatcher处理
 *
 */
class MessageForwardHandler extends Handler {
    final SocketDataDispatcher owner;

    MessageForwardHandler(SocketDataDispatcher owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        owner.parseMessage(msg);
    }
}
