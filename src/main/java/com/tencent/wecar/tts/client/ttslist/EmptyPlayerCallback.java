/*
 * PlayerCallback whose four methods do nothing, so a subclass can override only the events it
 * needs.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.media.MediaPlayer;

/**
 * 播放器回调
 */
public class EmptyPlayerCallback implements PlayerCallback {
    @Override public void onStop() {}
    @Override public void onError(Exception e) {}
    @Override public void onCompletion(MediaPlayer mp) {}
    @Override public void onStart(String path) {}
}
