package com.jallatec.sdk.awareness;

import com.jallatec.sdk.smartscene.ServiceModel;

/**
 * Implemented by BaseAbilityCollectorService. Results and errors are broadcast to every registered
 * LaunchPad.
 */
public interface IAbilityCollector {
  /**
   * 执行服务, 必实现的接口
   */
  void onCallService(ServiceModel serviceModel);

  /**
   * 回调服务执行之后的结果, 必实现的接口
   */
  void callbackServiceResult(ServiceModel serviceModel);
  /**
   * 更新能力属性配置项
   */
  void updateAbilityConfig(String jsonAttribute);

  /**
   * 服务执行异常后, 我方通知原行为发起方发生异常的接口
   * @param errorCode 执行错误代码, 参见 {@link IAbilityCollector$ExecuteErrorCode}
   */
  public void serviceExecuteError(@IAbilityCollector$ExecuteErrorCode int errorCode, ServiceModel serviceModel);

}
