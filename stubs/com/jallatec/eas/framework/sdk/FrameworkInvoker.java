// Stand-in for the car platform EAS SDK call helper (com.jallatec.eas.framework.sdk.FrameworkInvoker): calls a method
// of a service hosted by the EAS framework and decodes the reply (UTF-8 text, one boolean byte, or raw bytes).
package com.jallatec.eas.framework.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.jallatec.eas.framework.sdk.common.internal.IEASFrameworkService;

import java.nio.charset.StandardCharsets;

public class FrameworkInvoker {
    private static final String TAG = "FrameworkInvoker";

    private static byte[] invoke(IEASFrameworkService service, String name, String scope, String method, byte[] args,
                                 IInterface callback) {
        if (service == null) {
            return null;
        }
        IBinder binder = callback == null ? null : callback.asBinder();
        try {
            return service.invoke(name, scope, method, args, binder);
        } catch (RemoteException e) {
            Log.e(TAG, "invoke " + name + "." + method, e);
            return null;
        }
    }

    public static String invokeForString(IEASFrameworkService service, String name, String scope, String method,
                                         byte[] args, IInterface callback) {
        byte[] reply = invoke(service, name, scope, method, args, callback);
        return reply == null ? null : new String(reply, StandardCharsets.UTF_8);
    }

    public static boolean invokeForBoolean(IEASFrameworkService service, String name, String scope, String method,
                                           byte[] args, IInterface callback) {
        byte[] reply = invoke(service, name, scope, method, args, callback);
        return reply != null && reply.length > 0 && reply[0] != 0;
    }

    /** An empty array when the call fails, as the framework gives for "no data". */
    public static byte[] invokeForBytes(IEASFrameworkService service, String name, String scope, String method,
                                        byte[] args, IInterface callback) {
        byte[] reply = invoke(service, name, scope, method, args, callback);
        return reply == null ? new byte[0] : reply;
    }
}
