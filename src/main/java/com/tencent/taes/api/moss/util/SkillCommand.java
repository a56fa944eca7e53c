/*
 * Command name constants for playback and video skills, plus three integer category codes.
 */
package com.tencent.taes.api.moss.util;

public class SkillCommand {
    public static int VUI_VIDEO = 1;
    public static int VUI_MEDIA = 2;
    public static int VUI_TTS = 3; //TTS播报

    public static final String Resume = "Resume";
    public static final String Pause = "Pause";
    /**
     * Unlike the other values, this one starts lowercase, so exact comparisons must use
     * "previous".
     */
    public static final String Previous = "previous";
    public static final String Next = "Next";

    public static final String Forward = "Forward";
    public static final String GoBack = "GoBack";
    public static final String Mute = "Mute";
    public static final String RePlay = "RePlay";
    public static final String Play = "Play";
    public static final String EnterFullscreen = "EnterFullscreen";
    public static final String ExitFullscreen = "ExitFullscreen";
    /**
     * Constant names and values differ here: Single_Cycle holds "SingleCycle", while Pay_Order and
     * Pay_Random keep their underscores.
     */
    public static final String Single_Cycle = "SingleCycle";
    public static final String Pay_Order = "Pay_Order";
    public static final String Pay_Random = "Pay_Random";
    public static final String VolumeUp = "VolumeUp";
}
