/*
 * Singleton subclass whose create builds a new AppSettingOpenApi, backing the shared instance that
 * obtain returns.
 */
package com.jallatec.appsetting.client.remote.defaultapp;

final class AppSettingOpenApiFactory extends com.jallatec.eas.framework.sdk.Singleton {

    @Override
    protected Object create() {
        return this.createOpenApi();
    }

    protected AppSettingOpenApi createOpenApi() {
        return new AppSettingOpenApi();
    }
}
