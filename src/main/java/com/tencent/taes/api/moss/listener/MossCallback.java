package com.tencent.taes.api.moss.listener;

import com.tencent.taes.api.moss.bean.MossAudioBean;

/**
 * <p>
 * Describe：手机端状态回调
 * </p>
 */
public interface MossCallback {

    /**
     * moss服务连接成功
     */
    void connectionSuccess();

    /**
     * moss服务连接失败
     */
    void connectionFail();

    /**
     * 音乐状态变化的回调
     *
     * @param playState 音频播放状态
     */
    void onMusicStatusChange(String playState);


    /**
     * 播放进度回调
     *
     * @param current 当前进度
     * @param total   总进度
     */
    void onProgress(long current, long total);

    /**
     * 音频信息变化回调
     *
     * @param audioBean 播放的音频
     */
    void onMusicInfoChange(MossAudioBean audioBean);

}
