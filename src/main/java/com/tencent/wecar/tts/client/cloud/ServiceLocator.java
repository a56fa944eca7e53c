/*
 * Static lookup that delegates to a factory. With DefaultApiFactory, resolve returns the caller's
 * defaultImpl unchanged.
 */
package com.tencent.wecar.tts.client.cloud;

public class ServiceLocator {
    private static ApiFactory factory = new DefaultApiFactory();
    public static <T> T resolve(final String compId, final Class<T> serviceClass, T defaultImpl) {
        return factory.resolve(compId, serviceClass, defaultImpl);
    }
}
