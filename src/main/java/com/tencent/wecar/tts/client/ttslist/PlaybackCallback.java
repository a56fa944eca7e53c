/*
 * Keeps TtsItemsAdapter.isPlaying in step with the sample player for one row. It is set to true
 * when playback starts and to false on stop or completion. TtsViewHolder.onPlayClicked and the
 * adapter's onPlayingChanged read the flag to decide whether to stop the player first.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.media.MediaPlayer;
import android.util.Log;

import com.tencent.wecar.tts.log.TtsLog;

class PlaybackCallback extends EmptyPlayerCallback {
    final TtsViewHolder holder;

    PlaybackCallback(TtsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(String path) {
        Log.d("TtsItemsAdapter", "onStartPlay:" + path);
        this.holder.adapter.isPlaying = true;

    }

    /**
     * 播放停止时，清除播放状态
     */
    @Override
    public void onStop() {
        TtsLog.logDebug("TtsItemsAdapter", "onPlayStop");
        this.holder.adapter.isPlaying = false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        TtsLog.logDebug("TtsItemsAdapter", "onEndPlay");
        // Natural end of the sample clears the same flag as an explicit stop.
        this.holder.adapter.isPlaying = false;
    }

}
