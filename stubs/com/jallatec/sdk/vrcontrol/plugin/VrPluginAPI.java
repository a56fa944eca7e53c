// Stand-in for the car platform voice-plugin client (com.jallatec.sdk.vrcontrol.plugin.VrPluginAPI): keeps the
// registered plugin channels and hands each recognised utterance of a channel to the plugins that listen on it.
package com.jallatec.sdk.vrcontrol.plugin;

import android.content.Context;

import com.jallatec.sdk.openapi.JallaTecApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class VrPluginAPI {
    private static final VrPluginAPI instance = new VrPluginAPI();

    private final Map<PluginMsgCallback, AppInfo> channels = new LinkedHashMap<>();

    public static VrPluginAPI get(Context context) {
        return instance;
    }

    public void init(Context context, JallaTecApiClient.Callback callback) {
        if (callback != null) {
            callback.onAPIReady(true);
        }
    }

    public synchronized void registerVrPluginChannel(AppInfo appInfo, PluginMsgCallback callback) {
        if (callback != null) {
            channels.put(callback, appInfo);
        }
    }

    public synchronized void unregisterPluginChannel(PluginMsgCallback callback) {
        channels.remove(callback);
    }

    /** What the voice assistant does with a recognised utterance: send it to the plugins of the channel, return the reply. */
    public ActionExecuteResult sendSemantic(int channel, String semanticJson) {
        ActionExecuteResult result = new ActionExecuteResult();
        Map<PluginMsgCallback, AppInfo> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(channels);
        }
        for (Map.Entry<PluginMsgCallback, AppInfo> e : copy.entrySet()) {
            int[] ids = e.getValue() == null ? null : e.getValue().channels;
            if (ids == null) {
                continue;
            }
            for (int id : ids) {
                if (id == channel) {
                    e.getKey().semanticResult(channel, new SemanticPack(semanticJson), result);
                    break;
                }
            }
        }
        return result;
    }
}
