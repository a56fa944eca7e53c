/*
 * Holds the shared SmartSceneClientFactory, created when this class is first initialised.
 */
package com.jallatec.upload.di;

final class SmartSceneClientFactoryHolder {
    static final SmartSceneClientFactory INSTANCE = new SmartSceneClientFactory();
}
