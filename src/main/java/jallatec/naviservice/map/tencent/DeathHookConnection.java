/*
 * Wraps a ServiceConnection so that, once the Tencent navigation service binds, a death recipient
 * is attached to its binder. The superclass forwards the connection to the wrapped connection and
 * lifecycle listener first. Only after that is a DeathRecipientWrapper built around the proxy and
 * linked.
 */
package jallatec.naviservice.map.tencent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import jallatec.naviservice.map.DeathRecipientWrapper;
import jallatec.naviservice.map.MapLifecycleListener;
import jallatec.naviservice.map.ServiceConnectionWrapper;
import jallatec.naviservice.util.NaviLog;

class DeathHookConnection extends ServiceConnectionWrapper {

    final TencentMapProxy manager;

    DeathHookConnection(TencentMapProxy manager
            , ServiceConnection serviceConnection, MapLifecycleListener lifecycleListener) {
        super(serviceConnection, lifecycleListener);
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // Any failure while linking, such as a binder that has already died, is only logged. The
        // connection then stays in place without the death hook.
        try {
            service.linkToDeath(new DeathRecipientWrapper(null, manager), 0);
            NaviLog.logWarn(TencentMapProxy.TAG, "hook tencent death true");
        } catch (Throwable e) {
            NaviLog.logWarn(TencentMapProxy.TAG, "hook tencent death recipient ex");
            e.printStackTrace();
        }
    }
}
