/*
 * Integer result and state codes: negatives for failure and error, 1 for success, and 11 to 22 for
 * playback and video states.
 */
package com.tencent.taes.api.moss.util;

public class SpeechState {
    public static final int FAIL = -1;
    public static final int ERROR = -2;
    public static final int SUCCEE = 1;
    /**
     * Playback codes run consecutively from 11 (PLAY) to 22 (PAY_RANDOM) with no gaps.
     */
    public static final int PLAY = 11;
    public static final int PAUSE = 12;
    public static final int REPLAY = 13;
    public static final int NEXT = 14;
    public static final int PREV = 15;
    public static final int FAST_FORWARD = 16;
    public static final int FAST_REVERSE = 17;
    public static final int VIDEO_FULLSCREEN = 18;
    public static final int VIDEO_EXIT_FULLSCREEN = 19;
    public static final int SINGLE_CYCLE = 20;
    public static final int PAY_ORDER = 21;
    public static final int PAY_RANDOM = 22;
}
