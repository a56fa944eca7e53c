// Stand-in for the car platform EAS SDK message sender (com.jallatec.eas.framework.sdk.common.internal): sends a
// message to a service hosted by the EAS framework, with an optional callback binder.
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.msg.EASFrameworkMessage;
import com.jallatec.sdk.openapi.msg.SupportServiceRetMessage;

public class ServiceMessenger {
    public static SupportServiceRetMessage sendMessage(IEASFrameworkService service, EASFrameworkMessage message)
            throws RemoteException {
        return sendMessage(service, message, null);
    }

    public static SupportServiceRetMessage sendMessage(IEASFrameworkService service, EASFrameworkMessage message,
                                                       IInterface callback) throws RemoteException {
        if (service == null) {
            return null;
        }
        return service.sendMessage(message, callback == null ? null : callback.asBinder());
    }
}
