/*
 * Exposes WeChat location sharing to SDK callers through two routes. The share status comes from a
 * remote API obtained from the "MapService" component. Starting and stopping a share instead
 * launch an activity through an Intent, built from scheme and action strings read from the SDK
 * config file. The remote handle is fetched lazily and cached once obtained: a component-load
 * listener fetches it as soon as MapService loads, and every fetch that succeeds also attaches the
 * inner connection listener.
 */
package com.tencent.taes.impl.wechatlocationshared;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tencent.taes.TaesSDKHelper;
import com.tencent.taes.framework.APIResult;
import com.tencent.taes.framework.TAESFrameworkManager;
import com.tencent.taes.framework.listener.TAESCommonListener;
import com.tencent.taes.impl.base.BaseConnectApi;
import com.tencent.taes.remote.api.IServerConnectListener;
import com.tencent.taes.remote.api.wechatlocationshared.IWeChatLocationSharedApi;
import com.tencent.taes.util.config.ConfigManager;

public class WeChatLocationSharedApiImpl extends BaseConnectApi<IWeChatLocationSharedApi>
        implements com.tencent.taes.api.wechatlocationshared.IWeChatLocationSharedApi {

    public static final String TAG = "WeChatLocationSharedApiImpl";
    /**
     * Cached remote handle; it stays null until a fetch from MapService succeeds and is not
     * fetched again after that.
     */
    private IWeChatLocationSharedApi sharedApi = null;


    /**
     * Scheme of the URIs sent by startShare and stopShare, read from the config key
     * intentApiScheme.
     */
    private String mIntentScheme = "";

    private String mIntentAction = "";

    public WeChatLocationSharedApiImpl() {
        mIntentScheme = ConfigManager.getInstance().getConfigInfo(TaesSDKHelper.getContext(), TaesSDKHelper.getConfigFileName()).getString("intentApiScheme");
        mIntentAction = ConfigManager.getInstance().getConfigInfo(TaesSDKHelper.getContext(), TaesSDKHelper.getConfigFileName()).getString("intentApiAction");
        // Fetches the handle as soon as MapService loads, so it is usually cached before the first
        // call. On failure only a log entry is written, and later calls retry the fetch.
        TAESFrameworkManager.getInstance().registerCompLoadListener("MapService", new TAESCommonListener() {
            @Override
            public void onSuccess() {
                getSharedApi();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                Log.e(TAG, "MapServiceloadFail：errorCode = " + errorCode + ", msg = " + msg);
            }
        });

    }

    final IWeChatLocationSharedApi getSharedApi() {
        if (sharedApi == null) {
            // A failed lookup leaves sharedApi null, so the next call tries again.
            APIResult<IWeChatLocationSharedApi> apiResult = (APIResult)TAESFrameworkManager.getInstance().getApi("MapService", IWeChatLocationSharedApi.class, null);
            if(apiResult.isSuccess()) {
                sharedApi = apiResult.data;
                registerInnerConnectListener(sharedApi);
            } else {
                Log.d(TAG, "getApi Fail:" + apiResult.codeDescription());
            }

        }
        return sharedApi;
    }

    @Override
    public void registerConnectListener(IServerConnectListener connectListener) {
        super.registerConnectListener(connectListener);
        // The parent keeps the outer listener first. If the handle is not there yet, getSharedApi
        // attaches the inner listener itself when its fetch succeeds; otherwise the inner listener
        // is attached directly.
        if (sharedApi == null) {
            Log.e(TAG, "registerInnerConnectListener error ：sharedApi = null");
            getSharedApi();
        } else {
            registerInnerConnectListener(sharedApi);
        }
    }

    @Override
    public int getShareStatus() {

        // -1 is reported whenever the remote handle cannot be obtained.
        int statue = -1;
        if (getSharedApi() != null) {
            statue = getSharedApi().getShareStatus();
        }
        Log.d(TAG, "getShareStatus status = " + statue);
        return statue;
    }

    @Override
    public void startShare(String contactList) {
        Log.d(TAG, "startShare contacts = " + contactList);
        // 构造Intent
        Intent intent = new Intent(mIntentAction);
        Uri data = Uri.parse(mIntentScheme + "://startShare?");
        intent.setData(data);
        intent.putExtra("startShareContacts", contactList);
        // Needed to start an activity from a context that is not necessarily an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TaesSDKHelper.getContext().startActivity(intent);
    }

    @Override
    public void stopShare() {
        Log.d(TAG, "stopShare");
        Intent intent = new Intent(mIntentAction);
        Uri data = Uri.parse(mIntentScheme + "://stopShare");
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TaesSDKHelper.getContext().startActivity(intent);
    }

    @Override
    public String getApiVersion() {
        return "1.0";
    }

    @Override
    public void dispose() {
        // Detaches the inner listener from the remote handle before dropping the outer one added
        // through registerConnectListener.
        unregisterInnerConnectListener(sharedApi);
        unregisterConnectListener();
    }
}
