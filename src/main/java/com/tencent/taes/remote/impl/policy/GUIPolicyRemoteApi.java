/*
 * Forwards GUI policy judge requests to a remote policy service over Binder and returns its
 * replies. The constructor and binderConnect wrap the binder in an IPolicyService proxy held in
 * mPolicyService, which every call reads. Each call is skipped when that proxy is null. A
 * RemoteException is printed and swallowed, so the caller gets null or nothing back.
 */
package com.tencent.taes.remote.impl.policy;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.tencent.taes.Log;
import com.tencent.taes.remote.api.policy.IGUIPolicyApi;
import com.tencent.taes.remote.api.policy.IPolicyService;
import com.tencent.taes.remote.api.policy.bean.Response;
import com.tencent.taes.remote.api.policy.listener.PolicyCallback;
import com.tencent.taes.remote.impl.BaseRemoteApi;

public class GUIPolicyRemoteApi extends BaseRemoteApi implements IGUIPolicyApi {

    private static final String TAG = "PolicyRemoteApi";

    /**
     * Replaced on each reconnect so later calls go to the newest binder.
     */
    private IPolicyService mPolicyService;

    private GUIPolicyRemoteApi(IBinder service, IBinder server) {
        super(service, server);
        mPolicyService = IPolicyService.Stub.asInterface(service);
    }

    @Override
    public Pair<String, String> subscribeModuleBinder() {
        // Pairs the module name with the class name of the remote service to bind.
        return new Pair<>("Policy", "com.tencent.taes.policy.impl.GuiPolicyService");
    }

    @Override
    public void binderConnect(IBinder mBinderService) {
        Log.d(TAG, "reBindBinder  binder:" + mBinderService);
        // Rewraps the new binder before the base class handles the reconnect.
        mPolicyService = IPolicyService.Stub.asInterface(mBinderService);
        super.binderConnect(mBinderService);
    }

    @Override
    public void binderDisConnect() {
        super.binderDisConnect();
    }

    @Override
    public Response requestJudge(String scene, int judgeId, PolicyCallback taesPolicyComponentCallback, String tag) {
        if (mPolicyService != null) {
            try {
                // Frame 1 is the caller of requestJudge
                String callSite = build(tag, new Throwable().getStackTrace()[1]);
                // The callback must not be null: only RemoteException is caught, so a null
                // callback throws a NullPointerException to the caller.
                return mPolicyService.requestJudge(scene, judgeId, taesPolicyComponentCallback.getInnerListener(), callSite);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static String build(String packageName, StackTraceElement caller) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(packageName).append("]");

        if (caller.isNativeMethod()) {
            sb.append("(Native Method)");
        } else {
            String fileName = caller.getFileName();
            if (fileName == null) {
                sb.append("(Unknown Source)");
            } else {
                int lineNumber = caller.getLineNumber();
                sb.append('(');
                sb.append(fileName);
                if (lineNumber >= 0) {
                    sb.append(':');
                    sb.append(lineNumber);
                }
                sb.append("):");
            }
        }
        return sb.toString();
    }

    @Override
    public void stopJudge(int judgeId) {
        if (mPolicyService != null) {
            try {
                // On failure the judge may remain active remotely; the error is only printed.
                mPolicyService.stopJudge(judgeId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String dumpState() {
        if (mPolicyService != null) {
            try {
                return mPolicyService.dumpState();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
