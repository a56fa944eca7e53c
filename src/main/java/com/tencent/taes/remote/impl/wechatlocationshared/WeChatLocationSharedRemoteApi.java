/*
 * Client proxy for a remote location-sharing service: the constructor turns the remote binder into
 * a service interface, getShareStatus forwards to it, and subscribeModuleBinder names the binder
 * to subscribe to.
 */
package com.tencent.taes.remote.impl.wechatlocationshared;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.tencent.taes.remote.api.wechatlocationshared.IWeChatLocationSharedApi;
import com.tencent.taes.remote.api.wechatlocationshared.IWeChatLocationSharedService;
import com.tencent.taes.remote.impl.BaseRemoteApi;

public class WeChatLocationSharedRemoteApi extends BaseRemoteApi implements IWeChatLocationSharedApi {
    private static final String TAG = "WeChatLocationSharedRemoteApi";

    private IWeChatLocationSharedService sharedService;

    private WeChatLocationSharedRemoteApi(IBinder remoteBinder, IBinder deathBinder) {
        super(remoteBinder, deathBinder);
        // Built once here; every later call goes through this reference.
        sharedService = IWeChatLocationSharedService.Stub.asInterface(remoteBinder);
    }

    @SuppressLint("LongLogTag")
    @Override
    public int getShareStatus() {
        // Stays -1 when the service is null or the remote call throws RemoteException, so callers
        // cannot tell those cases from a real status.
        int status = -1;
        if (sharedService != null) {
            try {
                status = sharedService.getShareStatus();
            } catch (RemoteException exception) {
                exception.printStackTrace();
                Log.e(TAG, "getShareStatus error ", exception);
            }
        }
        Log.d(TAG, "getShareStatus status = " + status);
        return status;
    }

    @Override
    public Pair<String, String> subscribeModuleBinder() {
        // Pairs the module name with the stub's fully qualified class name.
        return new Pair<>("MapService", IWeChatLocationSharedService.Stub.class.getName());
    }
}
