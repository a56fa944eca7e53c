/*
 * Adapts the SDK-facing TTS interface onto the remote TTS API held by the TtsManager singleton.
 * The constructor starts TtsManager initialization. Each forwarding method first calls getTtsApi,
 * which re-reads the remote handle into mTtsApi and triggers init again when the handle reports it
 * is not yet initialized. When no handle is available the call is dropped and a fixed fallback is
 * returned instead: an empty string, null, -1, false or "connect error", depending on the method.
 * The cached mTtsApi reference is the only state the methods share.
 */
package com.tencent.taes.impl.tts;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;

import com.tencent.taes.TaesSDKHelper;
import com.tencent.taes.api.tts.ITtsApi;
import com.tencent.taes.impl.base.AbstractApi;
import com.tencent.taes.remote.api.tts.listener.IPlayingListener;
import com.tencent.taes.remote.api.tts.listener.ITtsInitListener;
import com.tencent.taes.remote.api.tts.listener.ITtsPlayListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerChooseListener;
import com.tencent.taes.remote.api.tts.listener.ITtsSpeakerListener;
import com.tencent.taes.util.ContextHolder;
import com.tencent.wecar.tts.TtsManager;

public class TtsApiImpl extends AbstractApi implements ITtsApi {

    private static final String TAG = "TtsApiImpl";

    /**
     * Last handle fetched from TtsManager; it is overwritten on every getTtsApi call, so it can go
     * back to null if the manager no longer returns one.
     */
    private com.tencent.taes.remote.api.tts.ITtsApi mTtsApi = null;

    /**
     * Stream used by the one-argument playTts, whose callers cannot choose any other stream.
     */
    private final int defaultStreamType = AudioManager.STREAM_MUSIC;

    public TtsApiImpl() {
        // Starts initialization as soon as the object exists, so the remote handle may already be
        // ready by the first forwarding call.
        TtsManager.getInstance().init(TaesSDKHelper.getContext());
    }

    /**
     * Re-reads the handle on every call instead of trusting the cache and stores it in mTtsApi. If
     * a handle exists but reports not initialized, it asks TtsManager to init again and still
     * returns that same handle, so the caller goes on using it.
     */
    private com.tencent.taes.remote.api.tts.ITtsApi getTtsApi() {
        mTtsApi = TtsManager.getInstance().getApi();
        if (null != mTtsApi && !mTtsApi.isInited()) {
            TtsManager.getInstance().init(ContextHolder.getContext());
        }
        return mTtsApi;
    }

    @Override
    public void initTts() {
        TtsManager.getInstance().init(TaesSDKHelper.getContext());
    }

    @Override
    public void initTts(int streamType) {
        TtsManager.getInstance().init(TaesSDKHelper.getContext());
    }

    @Override
    public String playTts(String text) {
        // getTtsApi refreshes mTtsApi and returns it, so both checks test the same reference; the
        // second one covers the field read below. When no engine is available this returns an
        // empty string rather than null.
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        // Passes STREAM_MUSIC and a null listener on behalf of the caller.
        return mTtsApi.playTts(text, defaultStreamType, null);
    }

    @Override
    public String playTts(String text, int streamType, int vdrPlayingStatus) {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.playTts(text, streamType, vdrPlayingStatus, null);
    }

    @Override
    public boolean isInited() {
        // Reads the handle directly rather than through getTtsApi, so checking the state neither
        // updates mTtsApi nor triggers another init.
        com.tencent.taes.remote.api.tts.ITtsApi api = TtsManager.getInstance().getApi();
        return null != api && api.isInited();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void registerInitCallback(ITtsInitListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.registerInitCallback(listener);
    }

    @Override
    public String getApiVersion() {
        return null;
    }

    @Override
    public String playTts(String text, int streamType, int vdrPlayingStatus, ITtsPlayListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.playTts(text, streamType, vdrPlayingStatus, listener);
    }

    @Override
    public String playTts(String text, int streamType, ITtsPlayListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.playTts(text, streamType, listener);
    }

    @Override
    public String playTts(String text, ITtsPlayListener listener, AudioAttributes audioAttributes) {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.playTts(text, listener, audioAttributes);
    }

    @Override
    public String playTts(String text, int streamType, ITtsPlayListener listener, AudioAttributes audioAttributes) {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.playTts(text, streamType, listener, audioAttributes);
    }

    @Override
    public void stopPlay(String playId) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.stopPlay(playId);
    }

    @Override
    public void setTtsSpeakerInfo(String speakerId, String speakerInfo) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.setTtsSpeakerInfo(speakerId, speakerInfo);
    }

    @Override
    public void setTtsSpeaker(String speaker) {
    }

    @Override
    public String getTtsSpeaker() {
        if (null == getTtsApi() || null == mTtsApi) {
            // Unlike getTtsSpeakerName, which falls back to an empty string, this returns null
            // when no handle is available, so callers must null-check the result.
            return null;
        }
        return mTtsApi.getTtsSpeaker();
    }

    @Override
    public String getTtsSpeakerName() {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.getTtsSpeakerName();
    }

    @Override
    public String getChooseTtsId() {
        if (null == getTtsApi() || null == mTtsApi) {
            return null;
        }
        return mTtsApi.getChooseTtsId();
    }

    @Override
    public String getChooseTtsName() {
        if (null == getTtsApi() || null == mTtsApi) {
            return "";
        }
        return mTtsApi.getChooseTtsName();
    }

    @Override
    public int setAppendTtsSpeakerPath(String appendSpeakerFilePath) {
        if (null == getTtsApi() || null == mTtsApi) {
            // -1 means the remote API could not be reached; any other value comes from the remote
            // call itself.
            return -1;
        }
        return mTtsApi.setAppendTtsSpeakerPath(appendSpeakerFilePath);
    }

    @Override
    public boolean isOfficialTtsSpeaker() {
        if (null == getTtsApi() || null == mTtsApi) {
            // Also false when no handle is available, so an unreachable engine looks the same as a
            // non-official speaker.
            return false;
        }
        return mTtsApi.isOfficialTtsSpeaker();
    }

    @Override
    public void addTtsSpeakerListener(ITtsSpeakerListener listener) {
        // A listener passed while the handle is missing is not queued anywhere, so it must be
        // added again once the engine is available.
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.addTtsSpeakerListener(listener);
    }

    @Override
    public void removeTtsSpeakerListener(ITtsSpeakerListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.removeTtsSpeakerListener(listener);
    }

    @Override
    public void addTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.addTtsSpeakerChooseListener(listener);
    }

    @Override
    public void removeTtsSpeakerChooseListener(ITtsSpeakerChooseListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.removeTtsSpeakerChooseListener(listener);
    }

    @Override
    public String[] getAvailableTtsSpeaker() {
        if (null == getTtsApi() || null == mTtsApi) {
            // Returns null, not an empty array, when no handle is available.
            return null;
        }
        return mTtsApi.getAvailableTtsSpeaker();
    }

    @Override
    public void addPlayingListener(IPlayingListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.addPlayingListener(listener);
    }

    @Override
    public void removePlayingListener(IPlayingListener listener) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.removePlayingListener(listener);
    }

    @Override
    public String getVersion() {
        if (null == getTtsApi() || null == mTtsApi) {
            // Returns a readable marker instead of a version string when the handle is missing, so
            // callers that parse or compare versions must expect it.
            return "connect error";
        }
        return mTtsApi.getVersion();
    }

    @Override
    public void startTtsPage(Context context) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        // The given context is handed to the remote API unchanged.
        mTtsApi.startTtsPage(context);
    }

    @Override
    public void getSpeakerName(String ttsId) {
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.getSpeakerName(ttsId);
    }

    @Override
    public void setChooseTts(String ttsId, String ttsName) {
        // Dropped silently when no handle is available, like every void forwarding method in this
        // class.
        if (null == getTtsApi() || null == mTtsApi) {
            return;
        }
        mTtsApi.setChooseTts(ttsId, ttsName);
    }
}
