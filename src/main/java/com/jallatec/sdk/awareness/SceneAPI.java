/*
 * Abstract public entry point. get() returns whatever SceneApiImpl.get() supplies, and init
 * forwards the context and parameters unchanged to BaseSdkAPI.
 */
package com.jallatec.sdk.awareness;

import android.content.Context;

import com.jallatec.eas.config.InitParams;
import com.jallatec.eas.framework.sdk.BaseSdkAPI;
import com.jallatec.sdk.awareness.impl.SceneApiImpl;

/**
 * 主要对外接口类
 */
public abstract class SceneAPI extends BaseSdkAPI implements ISceneAPI {
  private static final String TAG = "SceneAPI";

  public static SceneAPI get() {
    return SceneApiImpl.get();
  }

  @Override public void init(Context context, InitParams initParams) {
    super.init(context, initParams);
  }

}
