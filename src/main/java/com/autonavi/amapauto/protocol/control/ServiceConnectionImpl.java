/*
 * Completes the setup started by bindService2 once the system reports the connection. It first
 * stores the service interface on the controller, because registerCallback, authenticate and
 * sendModelWithCallback all return early while that field is null. It then registers the reply
 * callback, authenticates, installs the getter the service uses to query this app, and watches the
 * binder for death. Last, it replays any request parked with addWaitingProtocol.
 */
package com.autonavi.amapauto.protocol.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.ipc.ProtocolAidlStub;
import com.autonavi.amapauto.protocol.logging.AutoLog;
import com.autonavi.amapauto.protocol.logging.VersionUtil;

//服务连接器
class ServiceConnectionImpl implements ServiceConnection {
    final ProtocolController controller;

    ServiceConnectionImpl(ProtocolController controller) {
        this.controller = controller;
    }
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        AutoLog.debug(ProtocolController.logTag, "onServiceConnected");
        // 成功连接服务,接收服务接口aidl
        controller.protocolService = ProtocolAidlStub.asInterface(iBinder);

        //注册回调
        controller.registerCallback();

        // 鉴权
        controller.authenticate();

        // 设置服务的数据获取器
        try {
            controller.protocolService.setAutoGetter(controller.systemCallback);
        } catch (RemoteException remoteException) {
            AutoLog.error(ProtocolController.logTag, "setAutoGetter RemoteException", remoteException);
        }

        // 死亡监听
        try {
            iBinder.linkToDeath(controller.deathRecipient, 0);
        } catch (RemoteException remoteException) {
            AutoLog.error(ProtocolController.logTag, "linkToDeath RemoteException", remoteException);
        }

        VersionUtil.requestVersion();

        if (controller.waitingModel != null) {
            AutoLog.debug(ProtocolController.logTag, "start executing waiting protocol,"
                    + "protocolId={?}, callbackId={?}", controller.waitingModel.getProtocolID(),
                    controller.waitingModel.getCallbackId());
            // The parked model keeps the id assigned by addWaitingProtocol, because
            // sendModelWithCallback recognises the same object. The fields are cleared afterwards
            // so that a later reconnection does not send it again.
            controller.sendModelWithCallback(controller.waitingModel, controller.waitingCallback);
            controller.waitingModel = null;
            controller.waitingCallback = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only the interface is dropped; the binding and the callback table are left as they are,
        // so callbacks still waiting for replies stay registered.
        AutoLog.debug(ProtocolController.logTag, "onServiceDisconnected");
        // 服务断开
        controller.protocolService = null;
    }
}
