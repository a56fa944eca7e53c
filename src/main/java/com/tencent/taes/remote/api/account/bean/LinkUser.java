/*
 * Carries the result of a linked-account query as a mutable bean extending BaseModel. It groups
 * the link status, the link details and a default user record, and nothing here checks that these
 * three fields agree.
 */
package com.tencent.taes.remote.api.account.bean;

public class LinkUser extends BaseModel {

    /** 查询关联账号的返回信息 */
    private LinkStatus linkStatus; // linkuser 的状态信息
    private LinkInfo linkInfo; // 关联账号的基本信息
    private VUserInfo vuserInfo; // 没有关联状态时且 APP 侧没传 VUserID 时
    // 自动分配的默认关联账号時（airuntime生成） 默认关联账号可能是一个新的VUserID

    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    /**
     * There is no null check, so a null status is stored as is.
     */
    public void setLinkStatus(LinkStatus linkStatus) {
        this.linkStatus = linkStatus;
    }

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    public VUserInfo getVuserInfo() {
        return vuserInfo;
    }

    public void setVuserInfo(VUserInfo vuserInfo) {
        this.vuserInfo = vuserInfo;
    }
}
