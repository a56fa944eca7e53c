/*
 * Callback passed to subscribeEvent to receive PatternEvent notifications.
 */
package com.jallatec.sdk.awareness;

import jallatec.decision.PatternEvent;

public interface SceneEventObserver {

  void onEvent(PatternEvent patternEvent);

}
