// Stand-in for the Tencent TAES moss mini-program section bean (outside code, no registry serves it).
package com.tencent.taes.api.moss.bean;

import java.util.List;

public class MossAppList {
    private String typeName;
    private String subtitle;
    private String bgImage;
    private List<MiniAppInfo> appletsList;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setAppletsList(List<MiniAppInfo> appletsList) {
        this.appletsList = appletsList;
    }
}
