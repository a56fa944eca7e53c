/*
 * Drives what happens when the remote service binds or unbinds. On connect it cancels any pending
 * reconnect, stores the service interface, watches its binder for death and registers the message
 * listener. After 500 ms it pushes a snapshot of service and map state to listeners, and it then
 * requests authorization with the manager's app key. On disconnect it only pushes status 1,
 * leaving cleanup and reconnect to the death recipient.
 */
package com.baidu.naviauto.sdk.core.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.naviauto.INaviautoAPIService;
import com.baidu.naviauto.sdk.core.util.Logger;

class ServiceConnectionImpl implements ServiceConnection {
	final NaviautoAPIManagerImpl owner;
	ServiceConnectionImpl(NaviautoAPIManagerImpl manager) {
		this.owner = manager;
	}

	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Drops a reconnect scheduled by binderDied, since the binding has already succeeded.
		this.owner.handler.removeMessages(260);
		this.owner.service = INaviautoAPIService.Stub.asInterface(binder);

		try {
			// If linking fails the binder is already dead; the error is printed and setup
			// continues anyway.
			binder.linkToDeath(this.owner.deathRecipient, 0);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		try {
			owner.service.registerMessageListener(owner.messageListener);
			this.owner.handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// If any remote call fails, the rest of the snapshot is skipped and the
					// exception is only logged.
					try {
						// The service may have died during the 500 ms delay, because binderDied
						// clears this field.
						if(ServiceConnectionImpl.this.owner.service == null) {
							return;
						}
						ServiceConnectionImpl.this.owner.notifyPushMsg("cmd_serviceStatusChanged", "{\"status\":0}");
						ServiceConnectionImpl.this.owner.notifyPushMsg("cmd_startStopNaviPush", "{\"isInNavi\":" + ServiceConnectionImpl.this.owner.service.isNaviRunning() + "}");

						String trafficRequest = "{\"reqId\":\"cmd_getTrafficStatus_0\",\"cmd\":\"cmd_getTrafficStatus\",\"token\":\"abc123\"}";
						boolean trafficStatus = ServiceConnectionImpl.this.owner.service.getTrafficStatus(trafficRequest);
						String mapZoomRequest = "{\"reqId\":\"cmd_getMapZoomStatus_0\",\"cmd\":\"cmd_getMapZoomStatus\",\"token\":\"abc123\"}";
						int mapZoomStatus = ServiceConnectionImpl.this.owner.service.getMapZoomStatus(mapZoomRequest);
						String mapViewModeRequest = "{\"reqId\":\"cmd_getMapViewMode_0\",\"cmd\":\"cmd_getMapViewMode\",\"token\":\"abc123\"}";
						int mapViewMode = ServiceConnectionImpl.this.owner.service.getMapViewMode(mapViewModeRequest);


						String trafficPush = "{\"itsOn\":" + trafficStatus + "}";
						ServiceConnectionImpl.this.owner.notifyPushMsg("cmd_trafficOnOff_push", trafficPush);
						String mapZoomPush = "{\"mapZoomStatus\":" + mapZoomStatus + "}";
						ServiceConnectionImpl.this.owner.notifyPushMsg("cmd_mapZoom_push", mapZoomPush);
						// View mode 0 is reported as north-up; any other value gives isNorth
						// false.
						String routeViewPush = "{\"isNorth\":" + (mapViewMode == 0) + "}";
						ServiceConnectionImpl.this.owner.notifyPushMsg("cmd_routeView_push", routeViewPush);
						ServiceConnectionImpl.this.owner.service.doCommutePush();
					} catch (Exception ex) {
						Logger.log("NaviautoAPIManagerImpl", ex.toString());
						ex.printStackTrace();
					}
				}
			}, 500L);
		} catch (Exception e) {
			Logger.log("NaviautoAPIManagerImpl", e.toString());
			e.printStackTrace();
		}

		// This is reached even if listener registration threw.
		owner.requestAuth(owner.appKey);
		Logger.log("NaviautoAPIManagerImpl", "----onServiceConnected----");
	}

	public void onServiceDisconnected(ComponentName name) {
		owner.notifyPushMsg("cmd_serviceStatusChanged", "{\"status\":1}");
		Logger.log("NaviautoAPIManagerImpl", "----onServiceDisconnected----");
	}
}
