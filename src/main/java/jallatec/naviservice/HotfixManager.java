/*
 * Sets up Bugly's Beta hotfix support once per process and holds it behind a lazily created
 * singleton. The constructor configures the patch flags, registers a listener that logs patch
 * events, and then calls Bugly.init. installPatch is static so it can run before any instance
 * exists, and destroy undoes the Beta setup.
 */
package jallatec.naviservice;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import jallatec.naviservice.util.NaviLog;

public class HotfixManager {

    /**
     * volatile makes the instance safe to publish under the double-checked locking in getInstance.
     */
    private static volatile HotfixManager instance;

    private Context context;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static HotfixManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HotfixManager.class) {
                if (instance == null) {
                    instance = new HotfixManager(context);
                }
            }
        }
        return instance;
    }

    private HotfixManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to the Activity or
        // Service that first asked for it.
        this.context = context.getApplicationContext();
        initHotfix();
    }

    private void initHotfix() {
        NaviLog.logDebug("HotFix", "HotfixManager init");

        /**
         * 设置启动延时为5s，APP启动5s后初始化SDK；
         */
        Beta.initDelay = 5 * 1000;

        //开启热更新能力
        Beta.enableHotfix = true;
        //设置自动下载补丁
        Beta.canAutoDownloadPatch = true;
        //设置自动合成补丁
        Beta.canAutoPatch = true;
        //补丁合成后不通知用户重启
        Beta.canNotifyUserRestart = false;

        Bugly.setIsDevelopmentDevice(context, false);

        // Patch events go to the listener, which only logs them.
        Beta.betaPatchListener = new HotfixPatchListener(this);

        Beta.autoCheckUpgrade = true;
        // Init comes last, after every Beta flag and the listener are set, so the SDK starts with
        // that configuration.
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    }

    public static void installPatch() {
        Beta.installTinker();
    }

    public void destroy() {
        Beta.unInit();
    }
}
