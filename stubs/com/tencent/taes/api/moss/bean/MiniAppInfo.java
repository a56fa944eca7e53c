// Stand-in for the Tencent TAES moss mini-program info bean (outside code, no registry serves it).
package com.tencent.taes.api.moss.bean;

public class MiniAppInfo {
    public String appId;
    public String logoUrl;
    public String cnName;
    public String pagePath;
    public String opWords;
    public String banner;
}
