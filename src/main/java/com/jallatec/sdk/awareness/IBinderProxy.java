package com.jallatec.sdk.awareness;

public interface IBinderProxy {

  /**
   * 设置当前Binder状态是否可用。当前Binder状态是否可用是自定义的
   *
   * @param alive 当前Binder状态是否可用
   */
  void setAlive(boolean alive);

  /**
   * Whether the binder accepts calls. What counts as ready is defined by the implementation.
   */
  boolean isReady();
}
