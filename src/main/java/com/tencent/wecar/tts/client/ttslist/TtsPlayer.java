/*
 * Single shared player for voice files, created lazily with double-checked locking. play resets
 * the MediaPlayer, sets the file and prepares it asynchronously; PlayerPreparedListener then
 * starts it, and onCompletion releases it, after which the next play builds a new one. Only one
 * callback is kept at a time, and each play replaces it.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.media.MediaPlayer;

/**
 * TTS播放
 */
public class TtsPlayer implements MediaPlayer.OnCompletionListener {
    /**
     * volatile so the double-checked lookup never sees a partly built instance.
     */
    private static volatile TtsPlayer instance;
    private TtsPlayer(){};
    public static TtsPlayer getInstance() {
        if (instance == null) {
            synchronized (TtsPlayer.class) {
                if (instance == null) {
                    instance = new TtsPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Package-private so PlayerPreparedListener can replace it; it is null after a release.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayerCallback listener;

    /**
     * 播放
     */
    public void play(String file, PlayerCallback listener) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns a reused player to the idle state, where setDataSource is allowed.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(file);

            mediaPlayer.prepareAsync();

            this.listener = listener;

            if (listener != null) {
                // onStart fires when preparing begins, before any sound plays.
                listener.onStart(file);
            }

            // 播放完成回调
            mediaPlayer.setOnCompletionListener(this);

            // 加载完成监听器
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        } catch (Exception e) {
            // On failure the player is released and set to null, so the next play starts with a
            // new one.
            release();

            if (listener != null) {
                listener.onError(e);
            }
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (listener != null) {
            listener.onStop();
        }

        if (mediaPlayer != null) {
            try {
                // stop leaves the player in place, and the next play resets it.
                mediaPlayer.stop();

            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * 资源释放
     */
    private void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Releases first, so the callback receives the finished player object after it has already
        // been released.
        release();
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
    }
}
