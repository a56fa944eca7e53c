/*
 * Singleton subclass whose create builds a new SmartSceneService, backing the instance that
 * SmartSceneService.getInstance returns.
 */
package com.jallatec.service.smartscene.defaultapp;

final class SmartSceneServiceFactory extends com.jallatec.eas.framework.sdk.Singleton {

    SmartSceneServiceFactory() {
    }

    @Override
    protected Object create() {
        return this.createService();
    }

    protected SmartSceneService createService() {
        return new SmartSceneService();
    }
}
