/*
 * Connection callback passed to the framework by SmartSceneService.init. On a successful
 * connection it asks the service to bind a delegate for the reported ServiceType.
 */
package com.jallatec.service.smartscene.defaultapp;

import android.content.Context;

import com.jallatec.eas.framework.sdk.common.internal.ConnectedListener;
import com.jallatec.eas.framework.sdk.common.internal.ServiceType;

class ConnectionListener implements ConnectedListener {
    final SmartSceneService service;
    final Context context;

    ConnectionListener(SmartSceneService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public boolean onConnected(String packageName, ServiceType serviceType, boolean connected) {
        if (connected) {
            // The ServiceType argument chooses the binding route.
            service.bindDelegate(context, serviceType);
        }
        // Also checked when connected is false, so a delegate bound by an earlier connection still
        // counts as success.
        return service.delegate != null;
    }
}
