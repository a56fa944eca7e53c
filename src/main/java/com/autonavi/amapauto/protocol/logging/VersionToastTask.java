/*
 * Shows a long toast telling the user the installed Auto version is too old for the protocol.
 */
package com.autonavi.amapauto.protocol.logging;

import android.content.Context;
import android.widget.Toast;

/**
 * toast task.
 */
final class VersionToastTask implements Runnable {

    final Context context;

    VersionToastTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Toasts need a looper thread; VersionUtil posts this task to the main looper.
        Toast.makeText(context,
                "Auto版本号太低，协议调用可能出现异常，" + "请更新新版本", Toast.LENGTH_LONG).show();
    }

}
