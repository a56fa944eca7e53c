/*
 * Receives bind callbacks for TtsManager and connects the service binder to its remoteApi. On
 * connect it marks the manager connected. On the TAES route it asks the IBindSubService binder for
 * its map of sub-binders and passes on the TTS entry; on other routes the binder is passed as it
 * is. On disconnect it detaches remoteApi and binds again at once.
 */
package com.tencent.wecar.tts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.taes.framework.remote.IBindSubService;
import com.tencent.wecar.tts.log.TtsLog;

import java.util.Map;

class TtsServiceConnection implements ServiceConnection {
    final TtsManager manager;

    TtsServiceConnection(TtsManager ttsManager) {
        this.manager = ttsManager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Map serviceBinders;
        TtsLog.logDebug("TtsManager", "onServiceConnected: " + componentName);
        // This is set before any lookup, so even a failed TAES lookup stops reconnect from
        // retrying.
        this.manager.connected = true;
        if (this.manager.usingTaesService) {
            try {
                // A null map, a missing TTS entry or a RemoteException each leave remoteApi
                // without a binder.
                serviceBinders = IBindSubService.Stub.asInterface(iBinder).getServiceBinders();
                if (serviceBinders != null) {
                    IBinder iBinder2 = (IBinder) serviceBinders.get("com.tencent.taes.remote.api.tts.ITtsService$Stub");
                    if (iBinder2 != null) {
                        this.manager.remoteApi.binderConnect(iBinder2);
                        return;
                    }
                    return;
                }
                return;
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
        }
        this.manager.remoteApi.binderConnect(iBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        TtsLog.logDebug("TtsManager", "onServiceDisconnected: " + componentName);
        this.manager.remoteApi.binderDisConnect();
        this.manager.bindTtsService();
    }
}
