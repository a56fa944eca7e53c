// Stand-in for the Tencent TAES SDK account bean TxAccount (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class TxAccount {
    private String avatarUrl;
    private String id;
    private String userId;
    private String nickName;
    private String phone;
    private int loginType;
    private String pkgName;
    private int isTokenExpired;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setisTokenExpired(int isTokenExpired) {
        this.isTokenExpired = isTokenExpired;
    }
}
