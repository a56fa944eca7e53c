// Stand-in for the Tencent TAES SDK config reader; a config file is the SharedPreferences file of that name (outside code, no registry serves it).
package com.tencent.taes.util.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigInfo getConfigInfo(Context context, String fileName) {
        return new ConfigInfo(context == null ? null : context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    public static class ConfigInfo {
        private final SharedPreferences prefs;

        ConfigInfo(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            return prefs == null ? null : prefs.getString(key, null);
        }
    }
}
