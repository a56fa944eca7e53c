package com.jallatec.sdk.awareness;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 执行异常错误码
 */
@IntDef(value = {
        IAbilityCollector$ErrorCode.CODE_NOT_SUPPORTED_ABILITY,
        IAbilityCollector$ErrorCode.CODE_NOT_SUPPORTED_VERSION,
        IAbilityCollector$ErrorCode.CODE_FAIL,
        IAbilityCollector$ErrorCode.CODE_FAIL_OVERDUE,
        IAbilityCollector$ErrorCode.CODE_FAIL_BAD_CONDITION,
        IAbilityCollector$ErrorCode.CODE_FAIL_WEB,
        IAbilityCollector$ErrorCode.CODE_FAIL_DUE_ALREADY,
        IAbilityCollector$ErrorCode.CODE_FAIL_NO_DATA,
        IAbilityCollector$ErrorCode.CODE_FAIL_NO_AUTHORITY,
        IAbilityCollector$ErrorCode.CODE_FAIL_ACTION,
        IAbilityCollector$ErrorCode.CODE_FAIL_OVERTIME,
        IAbilityCollector$ErrorCode.CODE_FAIL_BUSY,
        IAbilityCollector$ErrorCode.CODE_FAIL_INTERNAL_ERROR,
}
)
@Retention(RetentionPolicy.SOURCE)
public @interface IAbilityCollector$ExecuteErrorCode {
}
