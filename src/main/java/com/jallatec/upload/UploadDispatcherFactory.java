/*
 * Dagger factory for UploadDispatcher. get() takes a SceneEngineManager and an
 * UploadServiceManager from their providers on each call and builds a new dispatcher around them,
 * while create() only stores the providers.
 */
package com.jallatec.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDispatcherFactory implements Factory<UploadDispatcher> {
  private final Provider<SceneEngineManager> sceneEngineProvider;

  private final Provider<UploadServiceManager> bigDataProvider;

  public UploadDispatcherFactory(
      Provider<SceneEngineManager> sceneEngineProvider,
      Provider<UploadServiceManager> bigDataProvider) {
    this.sceneEngineProvider = sceneEngineProvider;
    this.bigDataProvider = bigDataProvider;
  }

  @Override
  public UploadDispatcher get() {
    return newUploader(sceneEngineProvider.get(), bigDataProvider.get());
  }

  public static UploadDispatcherFactory create(
      Provider<SceneEngineManager> sceneEngineProvider,
      Provider<UploadServiceManager> bigDataProvider) {
    return new UploadDispatcherFactory(sceneEngineProvider, bigDataProvider);
  }

  /**
   * The parameters are typed Object and cast here, so passing any other type fails with
   * ClassCastException at this call.
   */
  public static UploadDispatcher newUploader(Object engineManager, Object uploadManager) {
    return new UploadDispatcher((SceneEngineManager) engineManager, (UploadServiceManager) uploadManager);
  }
}
