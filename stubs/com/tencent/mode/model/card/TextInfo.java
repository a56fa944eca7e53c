// Stand-in for the Tencent scene "mode card" SDK card model TextInfo (outside code, no registry serves it).
package com.tencent.mode.model.card;

public class TextInfo {
    public String text;
}
