// Stand-in for the Tencent scene "mode card" SDK card model VoiceInfo (outside code, no registry serves it).
package com.tencent.mode.model.card;

public class VoiceInfo {
    public String text;
}
