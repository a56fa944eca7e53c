/*
 * Holds a login query result (status, user info and QR code info) and turns it into a TxAccount
 * for a given package. toTxAccount reads only the status and the user info; the code info plays no
 * part in the conversion.
 */
package com.tencent.taes.remote.api.account.bean;

import android.text.TextUtils;

public class LoginUser extends BaseModel {

    private LoginStatus loginStatus; // loginuser 的状态信息
    private UserInfo userInfo; // 登录状态时用户的信息
    private CodeInfo codeInfo; // 没有登录状态时走登录流程的二维码信息

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(LoginStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public TxAccount toTxAccount(String pkgName) {
        LoginStatus status = getLoginStatus();
        UserInfo userInfo = getUserInfo();
        // Returns null unless a user is logged in and has a non-empty user id. For example, a
        // status whose hasLoginUser() is false, or a user id of "", gives null.
        if (status == null || !status.hasLoginUser() || userInfo == null || TextUtils.isEmpty(userInfo.getUserid())) {
            return null;
        }

        TxAccount account = new TxAccount();
        account.setAvatarUrl(userInfo.getHeadimgurl());
        account.setId(userInfo.getUserid());
        account.setUserId(userInfo.getUserid());
        account.setNickName(userInfo.getNickname());
        account.setPhone(userInfo.getPhone());
        account.setLoginType(2);
        account.setPkgName(pkgName);
        // The boolean expiry flag is stored as an int: an expired token gives 1, otherwise 0.
        account.setisTokenExpired(status.isTokenExpired() ? 1 : 0);
        return account;
    }

}
