// Stand-in for the Tencent TAES TTS callback ITtsSpeakerListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.tts.listener;

public interface ITtsSpeakerListener {
}
