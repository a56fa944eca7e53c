/*
 * Picks the DefaultAppSettingApi implementation for a service type: OpenAPI yields the shared
 * AppSettingOpenApi holding the given context, and every other type yields the DefaultAppClient
 * instance.
 */
package com.jallatec.service.smartscene.defaultapp;

import android.content.Context;

import com.jallatec.appsetting.client.remote.defaultapp.AppSettingOpenApi;
import com.jallatec.appsetting.client.remote.defaultapp.DefaultAppClient;
import com.jallatec.appsetting.client.remote.defaultapp.DefaultAppSettingApi;
import com.jallatec.eas.framework.sdk.common.internal.ServiceType;

class ServiceSelector {

    public static DefaultAppSettingApi select(Context context, ServiceType type) {
        if (type == ServiceType.OpenAPI) {
            return AppSettingOpenApi.obtain(context);
        } else {
            return DefaultAppClient.getInstance();
        }
    }
}
