// Stand-in for the Tencent scene "mode card" SDK card model PicInfo (outside code, no registry serves it).
package com.tencent.mode.model.card;

public class PicInfo {
    public String url;
}
