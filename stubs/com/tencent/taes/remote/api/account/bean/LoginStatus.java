// Stand-in for the Tencent TAES SDK account bean LoginStatus (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class LoginStatus {
    private boolean hasLoginUser;
    private boolean tokenExpired;

    public boolean hasLoginUser() {
        return hasLoginUser;
    }

    public void setHasLoginUser(boolean hasLoginUser) {
        this.hasLoginUser = hasLoginUser;
    }

    public boolean isTokenExpired() {
        return tokenExpired;
    }

    public void setTokenExpired(boolean tokenExpired) {
        this.tokenExpired = tokenExpired;
    }
}
