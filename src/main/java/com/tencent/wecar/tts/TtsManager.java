/*
 * Connects the process to a text-to-speech service and exposes it through one shared TtsRemoteApi.
 * init reads the useApk and useSystemTts flags from ServiceLocator and passes them to initialize,
 * which keeps a weak context reference and calls bindTtsService. bindTtsService picks which
 * service to bind, and TtsServiceConnection then marks the manager connected and hands the binder
 * to remoteApi. After each successful bind, a delayed reconnect binds again if no connection has
 * arrived.
 */
package com.tencent.wecar.tts;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.taes.remote.api.impl.tts.TtsRemoteApi;
import com.tencent.taes.remote.api.tts.ITtsApi;
import com.tencent.wecar.tts.client.cloud.CloudSettingManager;
import com.tencent.wecar.tts.client.cloud.ServiceLocator;
import com.tencent.wecar.tts.thread.TaskRunner;
import com.tencent.wecar.tts.log.TtsLog;
import com.tencent.wecar.tts.server.TtsService;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class TtsManager {
    /**
     * Packages passed to ServiceItemSelector when binding falls through to the TAES route.
     */
    private String[] candidatePackages = new String[]{"com.tencent.taes", "com.tencent.wecar", "com.tencent.wecarnavi", "com.tencent.wecarflow", "com.tencent.wecarmas"};
    /**
     * reconnect skips rebinding once this is true; nothing here sets it back to false.
     */
    boolean connected;
    private final ServiceConnection connection = new TtsServiceConnection(this);
    private WeakReference<Context> contextRef;
    private boolean hasWecarSpeech;
    final TtsRemoteApi remoteApi = new TtsRemoteApi();
    private boolean useApk;
    private boolean useSystemTts;
    private boolean usingSdkService;
    /**
     * When true, TtsServiceConnection finds the TTS sub-binder inside an IBindSubService binder
     * instead of using the binder directly.
     */
    boolean usingTaesService;

    TtsManager() {
    }

    public static TtsManager getInstance() {
        return TtsManagerHolder.instance;
    }

    /**
     * Both flags default to false when ServiceLocator has no value.
     */
    public boolean init(Context context) {
        boolean useApk = ServiceLocator.resolve("useApk", Boolean.TYPE, Boolean.valueOf(false)).booleanValue();
        boolean useSystemTts = ServiceLocator.resolve("useSystemTts", Boolean.TYPE, Boolean.valueOf(false)).booleanValue();
        TtsLog.logInfo("TtsManager", "Tts init cloudconfig useapk : " + useApk + ", useSystemTts:" + useSystemTts);
        return initialize(context, useApk, useSystemTts);
    }

    public boolean initialize(Context context, boolean useApk, boolean useSystemTts) {
        // Once remoteApi reports it is initialised, repeat calls return true without rebinding or
        // changing the flags.
        if (this.remoteApi.isInited()) {
            return true;
        }
        // Held weakly; if the context has been collected by the time of a rebind, bindTtsService
        // returns false.
        this.contextRef = new WeakReference<>(context);
        this.useApk = useApk;
        this.useSystemTts = useSystemTts;
        return bindTtsService();
    }

    public ITtsApi getApi() {
        return this.remoteApi;
    }

    /**
     * Scans services answering the TTS action, stopped packages included. A match in the apk
     * package wins and ends the scan, forcing useApk on and clearing hasWecarSpeech. A wecarspeech
     * match sets hasWecarSpeech, but the scan continues, so a later apk match still overrides it.
     */
    private Intent resolveServicePackage(Context context) {
        Intent intent = new Intent("com.tencent.taes.sdk.tts.ACTION");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentServices(intent, 0)) {
            if (resolveInfo.serviceInfo.packageName.equals("com.tencent.wecar.tts.app")) {
                intent.setPackage("com.tencent.wecar.tts.app");
                this.useApk = true;
                this.hasWecarSpeech = false;
                break;
            } else if (resolveInfo.serviceInfo.packageName.equals("com.tencent.wecarspeech")) {
                intent.setPackage("com.tencent.wecarspeech");
                this.hasWecarSpeech = true;
            }
        }
        TtsLog.logInfo("TtsManager", "Tts Service Package Name : " + intent.getPackage());
        return intent;
    }

    final boolean bindTtsService() {
        if (this.contextRef != null && this.contextRef.get() != null) {
            Context context = this.contextRef.get();
            Intent intent = new Intent();
            // Only the field updates from the scan are used here; the returned intent is ignored.
            resolveServicePackage(context);
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Precedence: the apk service first. Next, the in-process TtsService if the host
                // app's metadata declares the action. Otherwise wecarspeech if it was found, and
                // failing that the best TAES candidate.
                if (this.useApk) {
                    intent.setClassName("com.tencent.wecar.tts.app", "com.tencent.wecar.tts.server.TtsService");
                } else if (applicationInfo.metaData == null || applicationInfo.metaData.getString("com.tencent.taes.sdk.tts.ACTION") == null) {
                    if (this.hasWecarSpeech) {
                        intent.setClassName("com.tencent.wecarspeech", "com.tencent.wecar.tts.server.TtsService");
                    } else {
                        TtsLog.logDebug("TtsManager", "Connect TAES TTS");
                        ServiceItemSelector selector = new ServiceItemSelector();
                        selector.load(context, "com.tencent.taes.tts.ACTION", Arrays.asList(this.candidatePackages));
                        ServiceItemInfo serviceItemInfo = selector.getBest();
                        TtsLog.logDebug("TtsManager", "Connect TAES TTS serviceItemInfo:" + serviceItemInfo);
                        // With no TAES candidate, the method returns false without binding or
                        // scheduling a retry.
                        if (serviceItemInfo == null) {
                            return false;
                        }
                        intent = serviceItemInfo.intent;
                        // Tells TtsServiceConnection to unwrap the sub-service binder.
                        this.usingTaesService = true;
                    }
                } else {
                    this.usingSdkService = true;
                    intent.setClass(context, TtsService.class);
                    // Cloud settings are initialised only on this in-process route, which is also
                    // the only case in which release uploads them.
                    CloudSettingManager.getInstance().init(context);
                    TtsLog.logDebug("TtsManager", "use tts sdk service:");
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            TtsLog.logDebug("TtsManager", "Connect intent:" + intent);
            // The system-TTS preference travels as an extra on every bind, rebinds included.
            intent.putExtra("useSystemTts", this.useSystemTts);
            boolean bindService = context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
            // Binds from reconnect and from disconnects also land here, so checks repeat every
            // 5000 ms until connected becomes true.
            if (bindService) {
                // Retry binding if the service has not connected within 5 seconds.
                TaskRunner.postDelayed(() -> reconnect(), 5000L);
            } else {
                TtsLog.logError("TtsManager", "TtsService connecting fail...");
            }
            return bindService;
        } else {
            return false;
        }
    }

    /**
     * Runs as the delayed task; it does nothing once any service has connected.
     */
    private void reconnect() {
        if (!this.connected) {
            bindTtsService();
            TtsLog.logDebug("TtsManager", "TtsService reconnecting...");
        }
    }

    public boolean isUseApk() {
        return this.useApk;
    }

    /**
     * Uploads cloud settings only when the in-process SDK service was chosen.
     */
    public void release() {
        if (this.usingSdkService) {
            CloudSettingManager.getInstance().uploadSettings();
        }
    }
}
