/*
 * Starts playback once the asynchronous prepare finishes, and stores the prepared player back into
 * the owning TtsPlayer so its field points at the player that is playing.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final TtsPlayer owner;
    PlayerPreparedListener(TtsPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        owner.mediaPlayer = player;
        owner.mediaPlayer.start();
    }
}
