/*
 * Holds the one CloudSettingManager instance, created when this class is first used.
 */
package com.tencent.wecar.tts.client.cloud;

final class CloudSettingManagerHolder {
    static final CloudSettingManager instance = new CloudSettingManager();
}
