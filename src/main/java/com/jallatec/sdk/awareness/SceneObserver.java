/*
 * Callback passed to subscribeScene to receive changed PatternState scenes.
 */
package com.jallatec.sdk.awareness;

import jallatec.decision.PatternState;

public interface SceneObserver {

  void onSceneChanged(PatternState scene);
}
