package com.tencent.taes.remote.api.account.bean;

/**
 * 二维码弹窗的类型
 *
 */
public enum DialogType {
    /**
     * login重登：直接拉起扫码弹窗
     */
    login,
    /**
     * 类型时二维码
     */
    qrscan,
    /**
     * 类型是再次唤起登录或者触发登录（已lock状态之后的操作）
     */
    relogin,
    /**
     * 退登会有扫码结果，展示对应的弹窗类型
     */
    logout
}
