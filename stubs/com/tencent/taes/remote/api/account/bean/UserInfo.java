// Stand-in for the Tencent TAES SDK account bean UserInfo (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class UserInfo {
    private String userid;
    private String headimgurl;
    private String nickname;
    private String phone;

    public String getUserid() {
        return userid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
