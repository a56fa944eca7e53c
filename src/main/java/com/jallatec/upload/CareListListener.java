/*
 * Stores each new care-key list from the data center on the SceneEngineManager reached through the
 * owning SceneStateListener, replacing the old list, and logs it comma-joined.
 */
package com.jallatec.upload;

import android.util.Log;

import com.jallatec.smartscene.sdk.datacenter.CareKeyListener;

import java.util.List;

class CareListListener implements CareKeyListener {
  final SceneStateListener owner;

  CareListListener(SceneStateListener stateListener) {
    owner = stateListener;
  }

  @Override
  public void onCareKeyListChanged(List<String> list) {
    owner.owner.careList = list;
    Log.i("SceneEngineManager",
        "careList is [" + owner.owner.joinNames(owner.owner.careList) + "]");
  }
}
