// Stand-in for the Tencent TAES TTS client over the TTS service binder. The stand-in TTS service (com.tencent.wecar.tts.server.TtsService) hands out its engine through TtsService.TtsBinder; any other binder leaves the API not inited (outside code, no registry serves it).
package com.tencent.taes.remote.api.impl.tts;

import android.content.Context;
import android.media.AudioAttributes;

import com.tencent.taes.remote.api.tts.listener.IPlayingListener;
import com.tencent.taes.remote.api.tts.listener.ITtsInitListener;
import com.tencent.taes.remote.api.tts.listener.ITtsPlayListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerChooseListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerListener;
import android.os.IBinder;

import com.tencent.taes.remote.api.tts.ITtsApi;
import com.tencent.wecar.tts.server.TtsService;

public class TtsRemoteApi implements ITtsApi {
    private volatile ITtsApi delegate;

    public void binderConnect(IBinder binder) {
        delegate = binder instanceof TtsService.TtsBinder ? ((TtsService.TtsBinder) binder).getApi() : null;
    }

    public void binderDisConnect() {
        delegate = null;
    }

    @Override
    public boolean isInited() {
        ITtsApi api = delegate;
        return api != null && api.isInited();
    }

    @Override
    public void registerInitCallback(ITtsInitListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.registerInitCallback(listener);
        }
    }

    @Override
    public String playTts(String text, int streamType, int vdrPlayingStatus, ITtsPlayListener listener) {
        ITtsApi api = delegate;
        return api != null ? api.playTts(text, streamType, vdrPlayingStatus, listener) : null;
    }

    @Override
    public String playTts(String text, int streamType, ITtsPlayListener listener) {
        ITtsApi api = delegate;
        return api != null ? api.playTts(text, streamType, listener) : null;
    }

    @Override
    public String playTts(String text, ITtsPlayListener listener, AudioAttributes audioAttributes) {
        ITtsApi api = delegate;
        return api != null ? api.playTts(text, listener, audioAttributes) : null;
    }

    @Override
    public String playTts(String text, int streamType, ITtsPlayListener listener, AudioAttributes audioAttributes) {
        ITtsApi api = delegate;
        return api != null ? api.playTts(text, streamType, listener, audioAttributes) : null;
    }

    @Override
    public void stopPlay(String playId) {
        ITtsApi api = delegate;
        if (api != null) {
            api.stopPlay(playId);
        }
    }

    @Override
    public void setTtsSpeakerInfo(String speakerId, String speakerInfo) {
        ITtsApi api = delegate;
        if (api != null) {
            api.setTtsSpeakerInfo(speakerId, speakerInfo);
        }
    }

    @Override
    public void setTtsSpeaker(String speaker) {
        ITtsApi api = delegate;
        if (api != null) {
            api.setTtsSpeaker(speaker);
        }
    }

    @Override
    public String getTtsSpeaker() {
        ITtsApi api = delegate;
        return api != null ? api.getTtsSpeaker() : null;
    }

    @Override
    public String getTtsSpeakerName() {
        ITtsApi api = delegate;
        return api != null ? api.getTtsSpeakerName() : null;
    }

    @Override
    public String getChooseTtsId() {
        ITtsApi api = delegate;
        return api != null ? api.getChooseTtsId() : null;
    }

    @Override
    public String getChooseTtsName() {
        ITtsApi api = delegate;
        return api != null ? api.getChooseTtsName() : null;
    }

    @Override
    public int setAppendTtsSpeakerPath(String appendSpeakerFilePath) {
        ITtsApi api = delegate;
        return api != null ? api.setAppendTtsSpeakerPath(appendSpeakerFilePath) : 0;
    }

    @Override
    public boolean isOfficialTtsSpeaker() {
        ITtsApi api = delegate;
        return api != null ? api.isOfficialTtsSpeaker() : false;
    }

    @Override
    public void addTtsSpeakerListener(ITtsSpeakerListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.addTtsSpeakerListener(listener);
        }
    }

    @Override
    public void removeTtsSpeakerListener(ITtsSpeakerListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.removeTtsSpeakerListener(listener);
        }
    }

    @Override
    public void addTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.addTtsSpeakerChooseListener(listener);
        }
    }

    @Override
    public void removeTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.removeTtsSpeakerChooseListener(listener);
        }
    }

    @Override
    public String[] getAvailableTtsSpeaker() {
        ITtsApi api = delegate;
        return api != null ? api.getAvailableTtsSpeaker() : null;
    }

    @Override
    public void addPlayingListener(IPlayingListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.addPlayingListener(listener);
        }
    }

    @Override
    public void removePlayingListener(IPlayingListener listener) {
        ITtsApi api = delegate;
        if (api != null) {
            api.removePlayingListener(listener);
        }
    }

    @Override
    public String getVersion() {
        ITtsApi api = delegate;
        return api != null ? api.getVersion() : null;
    }

    @Override
    public void startTtsPage(Context context) {
        ITtsApi api = delegate;
        if (api != null) {
            api.startTtsPage(context);
        }
    }

    @Override
    public void getSpeakerName(String ttsId) {
        ITtsApi api = delegate;
        if (api != null) {
            api.getSpeakerName(ttsId);
        }
    }

    @Override
    public void setChooseTts(String ttsId, String ttsName) {
        ITtsApi api = delegate;
        if (api != null) {
            api.setChooseTts(ttsId, ttsName);
        }
    }
}
