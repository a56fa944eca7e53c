/*
 * Mutable holder of four public fields set once by the constructor; nothing here validates them or
 * converts them to JSON.
 */
package com.tencent.scene.client;

/**
 * Client description sent (as JSON) to the push host when the client registers.
 */
public class ClientInfo {
    public String appName;
    public String pkgName;
    public String target;
    public boolean receiveSysMsg;

    public ClientInfo(String appName, String pkgName, String target, boolean receiveSysMsg) {
        this.appName = appName;
        this.pkgName = pkgName;
        this.target = target;
        this.receiveSysMsg = receiveSysMsg;
    }
}
