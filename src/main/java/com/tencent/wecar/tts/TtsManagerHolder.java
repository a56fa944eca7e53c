/*
 * Holds the TtsManager instance that TtsManager.getInstance returns.
 */
package com.tencent.wecar.tts;

final class TtsManagerHolder {
    static final TtsManager instance = new TtsManager();
}
