/*
 * Dagger-style factory for the scene client: get and provideSmartScene both resolve to the
 * SceneDataCenterApi instance from DatacenterModule, and throw a NullPointerException with a
 * message if it is null. getInstance returns the one factory held by
 * SmartSceneClientFactoryHolder.
 */
package com.jallatec.upload.di;

import com.jallatec.smartscene.sdk.datacenter.SceneDataCenterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartSceneClientFactory implements Factory {
    public SmartSceneClientFactory() {
    }

    @Override
    public Object get() {
        return this.provideSmartScene();
    }

    public SceneDataCenterApi provideSmartScene() {
        return provideSmartSceneNonNull();
    }

    public static SmartSceneClientFactory getInstance() {
        return SmartSceneClientFactoryHolder.INSTANCE;
    }

    public static SceneDataCenterApi provideSmartSceneNonNull() {
        return Preconditions.checkNotNull(DatacenterModule.getSmartSceneClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
