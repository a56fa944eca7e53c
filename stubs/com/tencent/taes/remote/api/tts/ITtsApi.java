// Stand-in for the Tencent TAES TTS API (outside code, no registry serves it).
package com.tencent.taes.remote.api.tts;

import android.content.Context;
import android.media.AudioAttributes;

import com.tencent.taes.remote.api.tts.listener.IPlayingListener;
import com.tencent.taes.remote.api.tts.listener.ITtsInitListener;
import com.tencent.taes.remote.api.tts.listener.ITtsPlayListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerChooseListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerListener;

public interface ITtsApi {
    boolean isInited();

    void registerInitCallback(ITtsInitListener listener);

    String playTts(String text, int streamType, int vdrPlayingStatus, ITtsPlayListener listener);

    String playTts(String text, int streamType, ITtsPlayListener listener);

    String playTts(String text, ITtsPlayListener listener, AudioAttributes audioAttributes);

    String playTts(String text, int streamType, ITtsPlayListener listener, AudioAttributes audioAttributes);

    void stopPlay(String playId);

    void setTtsSpeakerInfo(String speakerId, String speakerInfo);

    void setTtsSpeaker(String speaker);

    String getTtsSpeaker();

    String getTtsSpeakerName();

    String getChooseTtsId();

    String getChooseTtsName();

    int setAppendTtsSpeakerPath(String appendSpeakerFilePath);

    boolean isOfficialTtsSpeaker();

    void addTtsSpeakerListener(ITtsSpeakerListener listener);

    void removeTtsSpeakerListener(ITtsSpeakerListener listener);

    void addTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener);

    void removeTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener);

    String[] getAvailableTtsSpeaker();

    void addPlayingListener(IPlayingListener listener);

    void removePlayingListener(IPlayingListener listener);

    String getVersion();

    void startTtsPage(Context context);

    void getSpeakerName(String ttsId);

    void setChooseTts(String ttsId, String ttsName);
}
