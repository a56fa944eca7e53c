/*
 * Listener passed with the role_type setting item, keeping a reference to its creating manager.
 */
package com.tencent.wecar.tts.client.cloud;

import com.tencent.taes.cloud.SettingItem;

class CloudSettingListener implements SettingItem.Listener {
    final CloudSettingManager manager;

    CloudSettingListener(CloudSettingManager manager) {
        this.manager = manager;
    }
}
