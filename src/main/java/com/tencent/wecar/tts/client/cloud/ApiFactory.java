package com.tencent.wecar.tts.client.cloud;

/**
 * Through ServiceLocator, only DefaultApiFactory answers this call.
 */
public interface ApiFactory {
    /**
     * resolve the real interface according to the component id/name
     */
    <T> T resolve(final String compId, final Class<T> serviceClass, T defaultImpl);
}
