/*
 * Receives the TTS service binding callbacks: a connect hands the binder to the manager's remote
 * API and sets its bound flag, a disconnect detaches it and clears the flag.
 */
package com.tencent.wecar.tts.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.wecar.tts.log.TtsLog;

class TtsConnection implements ServiceConnection {
    final TtsManager manager;

    TtsConnection(TtsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        TtsLog.logDebug("TtsManagerInner", "onServiceConnected: " + name);
        // The binder is attached before bound becomes true, so once bind sees the flag the remote
        // API already holds the binder.
        manager.remoteApi.binderConnect(service);
        manager.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        TtsLog.logDebug("TtsManagerInner", "onServiceDisconnected: " + name);
        manager.remoteApi.binderDisConnect();
        manager.bound = false;
    }
}
