/*
 * Releases the widget binding held by NaviService once the assist service connects: a successful
 * connect unbinds widgetConnection through the application context and clears the field, while a
 * disconnect is only logged.
 */
package jallatec.naviservice.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import jallatec.naviservice.util.NaviLog;

class AssistServiceConnection implements ServiceConnection {

    private final NaviService naviService;

    AssistServiceConnection(NaviService naviService) {
        this.naviService = naviService;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        NaviLog.logInfo("NaviService", "AssistServiceConnection: onServiceDisconnected");
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        NaviLog.logInfo("NaviService", "AssistServiceConnection: onServiceConnected");
        // The null check keeps a repeated connect from unbinding an already released connection,
        // which would make unbindService throw.
        if (naviService.widgetConnection != null) {
            naviService.getApplicationContext().unbindService(naviService.widgetConnection);
            naviService.widgetConnection = null;
        }
    }
}
