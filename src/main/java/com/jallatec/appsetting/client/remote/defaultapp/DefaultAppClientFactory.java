/*
 * Supplies DefaultAppClient instances for DefaultAppClient.FACTORY: create() returns
 * createManager(), which builds a new client on each call.
 */
package com.jallatec.appsetting.client.remote.defaultapp;

import com.jallatec.eas.framework.sdk.LazySingleton;

final class DefaultAppClientFactory extends LazySingleton {
    DefaultAppClientFactory() {
    }


    @Override
    protected Object create() {
        return createManager();
    }

    protected DefaultAppClient createManager() {
        return new DefaultAppClient();
    }
}
