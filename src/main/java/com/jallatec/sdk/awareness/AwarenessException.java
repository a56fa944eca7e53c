package com.jallatec.sdk.awareness;

/**
 * 异常错误码
 */
public interface AwarenessException {
  /**
   * 请求参数异常
   */
  public static final int ERROR_CODE_ILLEGALARGUMENT = 1001;

  /**
   * 添加的订阅信息重复
   */
  public static final int ERROR_CODE_DUPLICATE = 1002;

  /**
   * 删除未订阅的场景
   */
  public static final int ERROR_CODE_NOTCONTAIN = 1003;

}
