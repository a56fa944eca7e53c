// Stand-in for the Tencent TAES TTS playing-state callback (outside code, no registry serves it).
package com.tencent.taes.remote.api.tts.listener;

public interface IPlayingListener {
    void onPlayingChanged(boolean isPlaying);
}
