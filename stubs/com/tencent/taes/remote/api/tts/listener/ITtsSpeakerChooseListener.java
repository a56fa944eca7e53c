// Stand-in for the Tencent TAES TTS callback ITtsSpeakerChooseListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.tts.listener;

public interface ITtsSpeakerChooseListener {
}
