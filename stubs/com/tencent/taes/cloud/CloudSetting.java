// Stand-in for the Tencent TAES cloud-setting client; it keeps the parameters and the items given to it and records the keys asked to upload (there is no cloud here) (outside code, no registry serves it).
package com.tencent.taes.cloud;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CloudSetting {
    private static final List<SettingItem> ITEMS = new ArrayList<>();
    private static final List<String> UPLOADS = new ArrayList<>();
    private static String sWecarId;
    private static String sUserId;
    private static String sChannel;

    public static synchronized void intCloudSettingsParams(Context context, String wecarId, String userId, String channel,
                                                           List<SettingItem> items) {
        sWecarId = wecarId;
        sUserId = userId;
        sChannel = channel;
        ITEMS.clear();
        if (items != null) {
            ITEMS.addAll(items);
        }
    }

    public static synchronized void uploadSettings(String key) {
        UPLOADS.add(key);
    }

    public static synchronized List<String> getUploads() {
        return new ArrayList<>(UPLOADS);
    }
}
