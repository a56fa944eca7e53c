// Stand-in for the Tencent TAES TTS callback ITtsPlayListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.tts.listener;

public interface ITtsPlayListener {
}
