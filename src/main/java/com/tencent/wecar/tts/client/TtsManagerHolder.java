/*
 * Holds the one TtsManager instance, created when this class is first used.
 */
package com.tencent.wecar.tts.client;

class TtsManagerHolder {
    static final TtsManager instance = new TtsManager();
}
