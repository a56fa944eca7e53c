/*
 * Events from TtsPlayer: start when playback is requested, then stop, completion or an error.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.media.MediaPlayer;

/**
 * 播放器回调
 */
public interface PlayerCallback {
    void onStop();
    // 异常
    void onError(Exception e);

    // 播放结束
    void onCompletion(MediaPlayer mp);

    // 开始播放
    void onStart(String path);
}
