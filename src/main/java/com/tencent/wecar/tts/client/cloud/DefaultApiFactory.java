/*
 * ApiFactory that ignores the component ID and class and returns the caller's default
 * implementation.
 */
package com.tencent.wecar.tts.client.cloud;

final class DefaultApiFactory implements ApiFactory {
    @Override
    public <T> T resolve(final String compId, final Class<T> serviceClass, T defaultImpl) {
        return defaultImpl;
    }
}
