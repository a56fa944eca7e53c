package com.jallatec.sdk.awareness;

import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;

import jallatec.decision.PatternEvent;
import jallatec.decision.PatternState;

import java.util.List;

/**
 * 场景订阅的对外类
 */
public interface ISceneSubscribe {
  
  /**
   * 添加场景订阅
   */
  boolean subscribeScene(List<String> scenarios, SceneObserver observer)
      throws EASFrameworkException;
  
  /**
   * 添加执行反馈订阅
   */
  boolean subscribeEvent(List<String> eventList, SceneEventObserver eventObserver)
      throws EASFrameworkException;
  
  /**
   * 取消场景订阅
   */
  void unsubscribeScene(SceneObserver observer)
      throws EASFrameworkException;
  
  /**
   * 取消执行反馈订阅
   */
  void unsubscribeEvent(SceneEventObserver observer)
      throws EASFrameworkException;
  
  /**
   * 获取指定id的事件信息
   */
  PatternEvent getEvent(String eventId) throws EASFrameworkException;
  
  /**
   * 批量获取事件信息
   */
  List<PatternEvent> getEventList(List<String> eventIds) throws EASFrameworkException;
  
  /**
   * 获取指定id的场景信息
   */
  PatternState getScene(String sceneId) throws EASFrameworkException;
  
  /**
   * 批量获取场景信息
   */
  List<PatternState> getSceneList(List<String> sceneIds) throws EASFrameworkException;
}
