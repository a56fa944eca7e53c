package com.jallatec.sdk.awareness;

/**
 * 执行异常错误码
 */
public interface IAbilityCollector$ErrorCode {
    /**
     * 不支持的能力
     */
    int CODE_NOT_SUPPORTED_ABILITY = 1;
    /**
     * 不支持的能力版本
     */
    int CODE_NOT_SUPPORTED_VERSION = 2;
    /**
     * 失败
     */
    int CODE_FAIL = 3;

    /**
     * 服务过期
     */
    int CODE_FAIL_OVERDUE = 4;
    /**
     * 当前条件不满足
     */
    int CODE_FAIL_BAD_CONDITION = 5;
    /**
     * 上网失败
     */
    int CODE_FAIL_WEB = 6;
    /**
     * 服务已经执行过, 不可重复执行
     */
    int CODE_FAIL_DUE_ALREADY = 7;
    /**
     * 没有获取到当前信息
     */
    int CODE_FAIL_NO_DATA = 8;
    /**
     * 点对点调用, 暂未授权--版本升级
     */
    int CODE_FAIL_NO_AUTHORITY = 9;
    /**
     * 当前状态不允许内行为
     */
    int CODE_FAIL_ACTION = 10;
    /**
     * 执行超时
     */
    int CODE_FAIL_OVERTIME = 11;
    /**
     * 服务忙，本次执行被忽略
     */
    int CODE_FAIL_BUSY = 12;

    /**
     * 内部异常
     */
    int CODE_FAIL_INTERNAL_ERROR = 13;
}
