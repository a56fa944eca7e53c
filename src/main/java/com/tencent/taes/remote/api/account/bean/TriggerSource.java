package com.tencent.taes.remote.api.account.bean;

/**
 * 映射返回埋点信息中的临时VUid的来源r（关联前）
 *
 */
public enum TriggerSource {
    /**
     * 二维码弹窗触发来源
     */
    iqt, suixing, navi, speech, mpp,
    /**
     * 切换车机普通用户触发的重登操作
     */
    userswitch

}
