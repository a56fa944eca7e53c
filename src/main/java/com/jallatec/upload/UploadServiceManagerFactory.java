/*
 * Dagger factory for UploadServiceManager. get() reads a Context from the provider and builds a
 * new manager on every call, and each new manager posts its own bind request to the shared upload
 * thread.
 */
package com.jallatec.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadServiceManagerFactory implements Factory<UploadServiceManager> {
  private final Provider<Context> contextProvider;

  public UploadServiceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadServiceManager get() {
    return newInstance(contextProvider.get());
  }

  public static UploadServiceManagerFactory create(Provider<Context> contextProvider) {
    return new UploadServiceManagerFactory(contextProvider);
  }

  public static UploadServiceManager newInstance(Context context) {
    return new UploadServiceManager(context);
  }
}
