/*
 * Handles the remote service's death: it pushes not-navigating, background and out-of-map states
 * to listeners, tears down the connection, and, if the manager is still alive, queues message 260
 * after two seconds so the handler rebinds.
 */
package com.baidu.naviauto.sdk.core.impl;

import android.os.IBinder;

import com.baidu.naviauto.sdk.core.util.Logger;

class BinderDeathRecipient implements IBinder.DeathRecipient{
	final NaviautoAPIManagerImpl owner;
	BinderDeathRecipient(NaviautoAPIManagerImpl manager) {
		this.owner = manager;
	}

	public void binderDied() {
		Logger.log("NaviautoAPIManagerImpl","binder died. name:" + Thread.currentThread().getName());
		if(this.owner.service == null) {
			return;
		} else {
			this.owner.notifyPushMsg("cmd_startStopNaviPush", "{\"isInNavi\":false}");
			this.owner.notifyPushMsg("cmd_foregroundBackgroundPush", "{\"isForeground\":false}");
			this.owner.notifyPushMsg("cmd_inOutMap", "{\"result\":false}");
			this.owner.uninit();
			// This runs before service is set to null, because it reads the binder from that
			// field.
			this.owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
			this.owner.service = null;
			if(this.owner.isAlive) {
				this.owner.handler.sendEmptyMessageDelayed(260, 2000L);
			}

		}
	}
}
