// Stand-in for the Tencent scene "mode card" SDK message model (outside code, no registry serves it).
package com.tencent.mode.model;

import com.tencent.mode.model.card.ActionData;
import com.tencent.mode.model.card.PicInfo;
import com.tencent.mode.model.card.TextInfo;
import com.tencent.mode.model.card.VoiceInfo;

public class ModeMessage {
    public String msgId;
    public long msgTime;
    public String modeContainer;
    public String modeName;
    public int modeType;
    public PicInfo picView;
    public TextInfo titleText;
    public TextInfo subText;
    public VoiceInfo voice;
    public ActionData okButton;
    public ActionData cancelButton;
}
