/*
 * Single entry point for UI code: binds TtsService once and exposes its remote TTS API.
 */
package com.tencent.wecar.tts.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.tencent.taes.remote.api.impl.tts.TtsRemoteApi;
import com.tencent.taes.remote.api.tts.ITtsApi;
import com.tencent.wecar.tts.server.TtsService;

/**
 * UI 开发者使用TTS的入口
 */
public final class TtsManager {
    final TtsRemoteApi remoteApi = new TtsRemoteApi();
    /**
     * Written only by TtsConnection callbacks; volatile so bind reads the latest value. It stays
     * false until onServiceConnected runs.
     */
    volatile boolean bound;

    private final ServiceConnection connection = new TtsConnection(this);

    TtsManager() {
    }

    /**
     * The holder class is initialised on first access, giving one lazily created instance.
     */
    public static TtsManager getInstance() {
        return TtsManagerHolder.instance;
    }

    void bind(Context context) {
        if (bound) {
            return;
        }
        Intent intent = new Intent(context, TtsService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public ITtsApi getApi() {
        return remoteApi;
    }

}
