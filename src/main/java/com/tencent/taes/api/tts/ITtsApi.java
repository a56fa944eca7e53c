/*
 * Declares text-to-speech calls that combine the local BaseApi contract with the remote TTS
 * interface of the same simple name.
 */
package com.tencent.taes.api.tts;

import com.tencent.taes.api.base.BaseApi;

public interface ITtsApi extends BaseApi, com.tencent.taes.remote.api.tts.ITtsApi {
    /**
     * @brief  车机侧的TTS的播报，在车机合成播报
     */
    String playTts(String text, int priority, int expireTime);

    String playTts(String text);

    /**
     * 初始化TTS引擎
     */
    void initTts();

    void initTts(int type);

}
