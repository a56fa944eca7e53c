/*
 * Stores session and server-reply fields through setters only. Nothing in this class reads them
 * back, and no value is validated, so null strings and a zero session id are kept as given.
 */
package com.baidu.navisdk.hudsdk;

public class HudSessionInfo {
    private int sessionId;
    private String appKey;
    private String token;

    public HudSessionInfo() {
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private int serverType;
    private String serverVersion;
    private String replyMessage;

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }
}
