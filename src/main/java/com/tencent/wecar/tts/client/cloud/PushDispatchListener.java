/*
 * Push dispatch listener registered by initPush, holding the manager that created it.
 */
package com.tencent.wecar.tts.client.cloud;

import com.tencent.taespushclient.IPushDispatchLitener;

class PushDispatchListener implements IPushDispatchLitener {
    final CloudSettingManager manager;

    PushDispatchListener(CloudSettingManager manager) {
        this.manager = manager;
    }
}
