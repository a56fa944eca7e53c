package com.tencent.taes.api.moss.listener;

import com.tencent.taes.api.moss.bean.MossAudioBean;

/**
 * @Desc 音频播放状态回调
 */
public interface IWeCarMasCallback {

    //seek已完成
    void onSeekComplete();

    //需要buffer中
    void onMusicWaiting();

    //开始播放
    void onMusicPlay();

    //暂停
    void onMusicPause();

    //进度回调
    void onProgress(long current, long max);

    /**
     * seek进行中
     */
    void onSeeking();

    //播放结束
    void onMusicEnd();

    //播放停止
    void onMusicStop();

    //播放异常
    void onMusicError();

    /**
     * 歌曲发生改变的时候触发
     */
    void onMusicInfoChange(MossAudioBean bean);
}
