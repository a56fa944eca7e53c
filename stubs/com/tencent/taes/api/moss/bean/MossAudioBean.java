// Stand-in for the Tencent TAES moss audio bean (outside code, no registry serves it).
package com.tencent.taes.api.moss.bean;

public class MossAudioBean {
    public String appId;
    public String logoUrl;
    public String mossPath;
}
