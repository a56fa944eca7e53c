/*
 * Service that does no work when started and cannot be bound; its only effect is the restart
 * policy returned from onStartCommand.
 */
package jallatec.naviservice.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import jallatec.naviservice.util.NaviLog;

/**
 * Keep-alive watcher started by NaviApp: a sticky service, so the system restarts the process if
 * it is killed.
 */
public class AppWatcherService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NaviLog.logDebug("AppWatcherService", "onStartCommand");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses every bind request.
        return null;
    }
}
