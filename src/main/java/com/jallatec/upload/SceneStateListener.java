/*
 * Mirrors the data center's connection state into SceneEngineManager.ready. On each ready callback
 * it takes a fresh care-key list and registers a new CareListListener for later changes; on false
 * the old list stays, but dispatchEvent checks ready first.
 */
package com.jallatec.upload;

import android.util.Log;

import com.jallatec.smartscene.sdk.datacenter.ConnectionStateListener;

class SceneStateListener implements ConnectionStateListener {
  final SceneEngineManager owner;

  SceneStateListener(SceneEngineManager manager) {
    owner = manager;
  }

  @Override
  public void onConnectionStateChanged(boolean ready) {
    owner.ready = ready;

    if (ready) {
      owner.careList = owner.dataCenter.getCareKeyList();
      CareListListener carebackListener = new CareListListener(this);
      owner.dataCenter.registerCareKeyListener(carebackListener);
    }
    Log.w("SceneEngineManager", "SceneDataCenterApi onStateChanged : " + ready);
  }
}
