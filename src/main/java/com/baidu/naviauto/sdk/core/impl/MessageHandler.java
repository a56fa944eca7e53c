/*
 * Runs on the looper it is given and routes two message codes to the manager: 257 unpacks a
 * request result from the bundle and dispatches it, and 260 rebinds the service. Other codes are
 * ignored.
 */
package com.baidu.naviauto.sdk.core.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.naviauto.sdk.core.util.Logger;

class MessageHandler extends Handler {
	final NaviautoAPIManagerImpl owner;
	MessageHandler(NaviautoAPIManagerImpl manager, Looper looper) {
		super(looper);
		this.owner = manager;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch(message.what) {
		// result delivered for a request
		case 257:
			Bundle data = message.getData();
			// The result and request id are required, but a missing command key only yields null
			// for cmd.
			if(data != null && data.containsKey("data_result") && data.containsKey("data_req_id")) {
				String result = data.getString("data_result");
				String reqId = data.getString("data_req_id");
				String cmd = data.getString("data_req_cmd");
				this.owner.dispatchResult(cmd, reqId, result);
			}
			break;
		// scheduled reconnect after the service died
		case 260:
			Logger.log("NaviautoAPIManagerImpl", "reconnect service...");
			this.owner.bindService();
		}

	}
	
}
