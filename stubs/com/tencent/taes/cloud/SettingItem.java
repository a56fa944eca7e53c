// Stand-in for the Tencent TAES cloud-setting item (outside code, no registry serves it).
package com.tencent.taes.cloud;

public class SettingItem {
    public interface Listener {
    }

    public final String key;
    public final Listener listener;

    public SettingItem(String key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }
}
