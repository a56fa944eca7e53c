/*
 * Receives error, result and push callbacks from the remote service and re-posts each one onto the
 * manager's handler, so the manager's notify and dispatch methods run on that handler's looper
 * thread rather than the calling thread.
 */
package com.baidu.naviauto.sdk.core.impl;

import com.baidu.naviauto.sdk.api.OnMessageListener;

class MessageListenerImpl extends OnMessageListener {
	final NaviautoAPIManagerImpl manager;

	MessageListenerImpl(NaviautoAPIManagerImpl api) {
		super();
		manager = api;
	}

	@Override
	public void onError(String reqId, int code, String msg) {
		// The runnable captures the arguments and forwards them unchanged.
		manager.handler.post(new Runnable() {

			@Override
			public void run() {
				manager.notifyError(reqId, code, msg);
			}
		});
	}

	@Override
	public void onMsgArrive(String cmd, String reqId, String result) {
		manager.handler.post(new Runnable() {

			@Override
			public void run() {
				manager.dispatchResult(cmd, reqId, result);
			}
		});
	}

	@Override
	public void onPushMsg(String cmd, String msg) {
		manager.handler.post(new Runnable() {

			@Override
			public void run() {
				manager.notifyPushMsg(cmd, msg);
			}
		});
	}
}
