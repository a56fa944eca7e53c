/*
 * Dagger factory for SceneEngineManager. get() pulls a Context and a SceneDataCenterApi from the
 * providers on every call and builds a new manager, whose constructor immediately calls init() on
 * that data center. create() only wraps the providers, while newInstance() builds a manager
 * directly from given values, with the same init side effect.
 */
package com.jallatec.upload;

import android.content.Context;

import com.jallatec.smartscene.sdk.datacenter.SceneDataCenterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneEngineManagerFactory implements Factory<SceneEngineManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SceneDataCenterApi> dataCenterProvider;

  public SceneEngineManagerFactory(
      Provider<Context> contextProvider, Provider<SceneDataCenterApi> dataCenterProvider) {
    this.contextProvider = contextProvider;
    this.dataCenterProvider = dataCenterProvider;
  }

  @Override
  public SceneEngineManager get() {
    return newInstance(contextProvider.get(), dataCenterProvider.get());
  }

  public static SceneEngineManagerFactory create(
      Provider<Context> contextProvider, Provider<SceneDataCenterApi> dataCenterProvider) {
    return new SceneEngineManagerFactory(contextProvider, dataCenterProvider);
  }

  public static SceneEngineManager newInstance(Context context, SceneDataCenterApi api) {
    return new SceneEngineManager(context, api);
  }
}
