/*
 * Wires cloud settings and push for the TTS client. init stores the context and registers a load
 * listener for the Account component. When it reports success, loadCloudSettings fetches the
 * account API. If the account has a non-empty ID, it registers the single role_type setting with
 * that ID, the channel and an optional user ID. It then starts push whether or not settings were
 * set up.
 */
package com.tencent.wecar.tts.client.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.taes.cloud.CloudSetting;
import com.tencent.taes.cloud.SettingItem;
import com.tencent.taes.framework.APIResult;
import com.tencent.taes.framework.TAESFrameworkManager;
import com.tencent.taes.remote.api.account.IAccountApi;
import com.tencent.taes.remote.api.account.bean.WeCarAccount;
import com.tencent.taespushclient.TaesPushClient;
import com.tencent.wecar.tts.log.TtsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton. init must run first, because context is only set there and both cloud settings and
 * push use it.
 */
public class CloudSettingManager {
    private Context context;
    private IAccountApi accountApi;
    CloudSettingManager(){}

    public static CloudSettingManager getInstance() {
        return CloudSettingManagerHolder.instance;
    }

    public void uploadSettings() {
        // Uploads the same role_type key that loadCloudSettings registers.
        CloudSetting.uploadSettings("role_type");
    }

    public void init(Context cxt) {
        // The context must be stored before the listener is registered, because loadCloudSettings
        // and initPush both pass it on.
        context = cxt;
        initAccountApi();
    }

    private void initAccountApi() {
        TtsLog.logDebug("CloudSettingManager", "initIAccountApi");
        TAESFrameworkManager.getInstance().registerCompLoadListener("Account",
                new CompLoadListener(this));
        // CompLoadListener.onSuccess will call loadCloudSettings
    }

    final void loadCloudSettings() {
        List<SettingItem> settingItemList = new ArrayList<>();
        // One setting item, role_type, tied to a listener that refers back to this manager.
        settingItemList.add(new SettingItem("role_type", new CloudSettingListener(this)));
        TAESFrameworkManager tf = TAESFrameworkManager.getInstance();
        APIResult result = tf.getApi("Account", IAccountApi.class, null);
        // Fails softly: a failed lookup or null data only logs, and push setup still runs below.
        if (result.isSuccess() && result.data != null) {
            accountApi = (IAccountApi) result.data;
            WeCarAccount weCarAccount = accountApi.getWeCarAccount();
            // An account with no ID or an empty ID skips cloud settings entirely; the user ID
            // alone is optional and may be passed as null.
            if (weCarAccount != null && !TextUtils.isEmpty(weCarAccount.getWeCarId())) {
                String wecarId = weCarAccount.getWeCarId();
                String vi = (weCarAccount == null) ? null : weCarAccount.getChannel();
                String userId = null;
                if (weCarAccount.getWxAccount() != null) {
                    // A missing linked account leaves userId null instead of failing.
                    userId = weCarAccount.getWxAccount().getUserId();
                }
                TtsLog.logInfo("CloudSettingManager", "Tts init initcloudSetting channel:" + vi + ", wecarId : " + wecarId);
                CloudSetting.intCloudSettingsParams(context, wecarId, userId, vi, settingItemList);

            }else {
                TtsLog.logInfo("CloudSettingManager", "Tts init initcloudSetting wecarid null:");
            }

        } else {
            TtsLog.logError("CloudSettingManager", "initAccount: getApi Err!");
        }

        // Reached on every path, so push starts even when the account lookup or settings setup did
        // not happen.
        initPush();
    }

    private void initPush() {
        String pushHostPkg = TAESFrameworkManager.getInstance().getModuleHostPkgName("Push");
        TtsLog.logError("CloudSettingManager", "tts SceneLifeCycle.onLoadLocalCompsComplete: pushHostPkg = " + pushHostPkg);
        // With no host package for the Push module, push is never initialised and no dispatch
        // listener is added.
        if(TextUtils.isEmpty(pushHostPkg)){
            return;
        }
        TaesPushClient.getInstance().init(context, pushHostPkg, "com.tencent.taes.push.PushDispatchService");
        TaesPushClient.getInstance().addPushDispatchLitener(new PushDispatchListener(this));
    }
}
