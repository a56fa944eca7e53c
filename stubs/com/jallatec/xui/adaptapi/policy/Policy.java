// Stand-in for the car platform's adapt API policy entry (com.jallatec.xui.adaptapi.policy.Policy): an audio policy
// that maps audio functions to Android stream types and keeps who holds the microphone.
package com.jallatec.xui.adaptapi.policy;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

public class Policy {
    private static final AudioPolicy audioPolicy = new AudioPolicy();

    public static Policy create(Context context) {
        return new Policy();
    }

    public IAudioPolicy getAudioPolicy() {
        return audioPolicy;
    }

    static class AudioPolicy implements IAudioPolicy {
        private final List<IMicStateCallback> micStateCallbacks = new ArrayList<>();
        private final List<IAudioStateCallback> audioStateCallbacks = new ArrayList<>();
        private IMicResourceCallback micOwner;

        @Override
        public int getAudioStreamTypeForFunction(String function) {
            // Any other function, null included, maps to STREAM_MUSIC.
            if (FUNCTION_PHONE_COMING_HINT.equals(function)) {
                return AudioManager.STREAM_RING;
            }
            if (FUNCTION_CALL_ICALL.equals(function) || FUNCTION_CALL_ONCALL.equals(function)
                    || FUNCTION_CALL_ECALL.equals(function) || FUNCTION_CALL_BCALL.equals(function)
                    || FUNCTION_BLUETOOTH_HFP.equals(function)) {
                return AudioManager.STREAM_VOICE_CALL;
            }
            return AudioManager.STREAM_MUSIC;
        }

        @Override
        public int getActiveAudioFocusType() {
            // Always reports AUDIOFOCUS_NONE in this stub, whatever focus the app holds.
            return AudioManager.AUDIOFOCUS_NONE;
        }

        @Override
        public synchronized boolean registerMicStateChange(IMicStateCallback micStateCallback) {
            return micStateCallback != null && micStateCallbacks.add(micStateCallback);
        }

        @Override
        public synchronized boolean unregisterMicStateChange(IMicStateCallback micStateCallback) {
            return micStateCallbacks.remove(micStateCallback);
        }

        @Override
        public synchronized boolean requestMic(int type, IMicResourceCallback ownerCallback) {
            // The mic goes to any caller while free and stays with the same callback on a repeat
            // request; type is ignored, and a null owner leaves the state idle.
            if (micOwner != null && micOwner != ownerCallback) {
                return false;
            }
            micOwner = ownerCallback;
            return true;
        }

        @Override
        public synchronized boolean releaseMic(IMicResourceCallback ownerCallback) {
            if (micOwner != ownerCallback) {
                return false;
            }
            micOwner = null;
            return true;
        }

        @Override
        public synchronized int getMicState() {
            return micOwner == null ? MIC_STATE_IDLE : MIC_STATE_HOLD;
        }

        @Override
        public void micFocusGot() {
        }

        @Override
        public synchronized boolean registerAudioStateChange(IAudioStateCallback audioStateCallback) {
            return audioStateCallback != null && audioStateCallbacks.add(audioStateCallback);
        }

        @Override
        public synchronized boolean unregisterAudioStateChange(IAudioStateCallback audioStateCallback) {
            return audioStateCallbacks.remove(audioStateCallback);
        }
    }
}
