// Stand-in for the in-process Tencent TTS server service (outside code, no registry serves it). It
// has no synthesiser: it keeps the speaker settings and the chosen voice, hands out a play id per
// request and tells the playing listeners when a request starts and when it is stopped; its TTS
// page is the personalised-voice screen.
package com.tencent.wecar.tts.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Binder;
import android.os.IBinder;

import com.tencent.taes.remote.api.tts.ITtsApi;
import com.tencent.taes.remote.api.tts.listener.IPlayingListener;
import com.tencent.taes.remote.api.tts.listener.ITtsInitListener;
import com.tencent.taes.remote.api.tts.listener.ITtsPlayListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerChooseListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerListener;
import com.tencent.wecar.tts.client.PersonaliseTTSActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TtsService extends Service {

    public static class TtsBinder extends Binder {
        private final ITtsApi api;

        TtsBinder(ITtsApi api) {
            this.api = api;
        }

        public ITtsApi getApi() {
            return api;
        }
    }

    private static final Engine ENGINE = new Engine();

    @Override
    public IBinder onBind(Intent intent) {
        return new TtsBinder(ENGINE);
    }

    static class Engine implements ITtsApi {
        private final List<IPlayingListener> playingListeners = new CopyOnWriteArrayList<>();
        private final List<String> appendSpeakerPaths = new ArrayList<>();
        private final Map<String, String> speakerInfos = new HashMap<>();
        private final Set<String> playing = new HashSet<>();
        private int nextPlayId = 1;
        private String speaker;
        private String chooseTtsId;
        private String chooseTtsName;

        @Override
        public boolean isInited() {
            return true;
        }

        @Override
        public void registerInitCallback(ITtsInitListener listener) {
        }

        private String play(String text) {
            if (text == null || text.isEmpty()) {
                return null;
            }
            String id;
            synchronized (this) {
                id = String.valueOf(nextPlayId++);
                playing.add(id);
            }
            for (IPlayingListener l : playingListeners) {
                l.onPlayingChanged(true);
            }
            return id;
        }

        @Override
        public String playTts(String text, int streamType, int vdrPlayingStatus, ITtsPlayListener listener) {
            return play(text);
        }

        @Override
        public String playTts(String text, int streamType, ITtsPlayListener listener) {
            return play(text);
        }

        @Override
        public String playTts(String text, ITtsPlayListener listener, AudioAttributes audioAttributes) {
            return play(text);
        }

        @Override
        public String playTts(String text, int streamType, ITtsPlayListener listener, AudioAttributes audioAttributes) {
            return play(text);
        }

        @Override
        public void stopPlay(String playId) {
            boolean stopped;
            synchronized (this) {
                stopped = playing.remove(playId);
            }
            if (stopped) {
                for (IPlayingListener l : playingListeners) {
                    l.onPlayingChanged(false);
                }
            }
        }

        @Override
        public synchronized void setTtsSpeakerInfo(String speakerId, String speakerInfo) {
            speakerInfos.put(speakerId, speakerInfo);
        }

        @Override
        public synchronized void setTtsSpeaker(String speaker) {
            this.speaker = speaker;
        }

        @Override
        public synchronized String getTtsSpeaker() {
            return speaker;
        }

        @Override
        public synchronized String getTtsSpeakerName() {
            return speaker == null ? null : speakerInfos.get(speaker);
        }

        @Override
        public synchronized String getChooseTtsId() {
            return chooseTtsId;
        }

        @Override
        public synchronized String getChooseTtsName() {
            return chooseTtsName;
        }

        /**
         * 0 when the speaker file exists and is taken, -1 otherwise.
         */
        @Override
        public synchronized int setAppendTtsSpeakerPath(String appendSpeakerFilePath) {
            if (appendSpeakerFilePath == null || !new File(appendSpeakerFilePath).exists()) {
                return -1;
            }
            if (!appendSpeakerPaths.contains(appendSpeakerFilePath)) {
                appendSpeakerPaths.add(appendSpeakerFilePath);
            }
            return 0;
        }

        @Override
        public synchronized boolean isOfficialTtsSpeaker() {
            return chooseTtsId == null;
        }

        @Override
        public void addTtsSpeakerListener(ITtsSpeakerListener listener) {
        }

        @Override
        public void removeTtsSpeakerListener(ITtsSpeakerListener listener) {
        }

        @Override
        public void addTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        }

        @Override
        public void removeTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        }

        @Override
        public synchronized String[] getAvailableTtsSpeaker() {
            return speakerInfos.keySet().toArray(new String[0]);
        }

        @Override
        public void addPlayingListener(IPlayingListener listener) {
            if (listener != null && !playingListeners.contains(listener)) {
                playingListeners.add(listener);
            }
        }

        @Override
        public void removePlayingListener(IPlayingListener listener) {
            playingListeners.remove(listener);
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public void startTtsPage(Context context) {
            context.startActivity(new Intent(context, PersonaliseTTSActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        @Override
        public void getSpeakerName(String ttsId) {
        }

        @Override
        public synchronized void setChooseTts(String ttsId, String ttsName) {
            chooseTtsId = ttsId;
            chooseTtsName = ttsName;
        }
    }
}
