package app.push;

import android.os.IBinder;
import android.os.RemoteException;

import app.push.link.LinkCallback;
import com.tencent.log.Logger;
import com.tencent.scene.SceneEngine;
import com.tencent.wecarbase.cloud.IPushService;
import com.tencent.wecarbase.cloud.IPushService$Stub;

public class ServiceLinkListener implements LinkCallback {

    public final ServiceLinkTask owner;

    @Override
    public void onLinkDisconnected() {
        Logger.debug(SceneEngine.TAG, "TaiSceneMsg onLinkDisconnected");

        // Disconnect and failure both reconnect through scheduleConnect with the same 3000L
        // argument.
        SceneEngine.scheduleConnect(owner.owner, 3000L);
    }

    @Override
    public void onLinkFailed(int errorCode, String msg) {
        Logger.debug(SceneEngine.TAG, "TaiSceneMsg onLinkFailed errCode = " + errorCode + " msg = " + msg);
        SceneEngine.scheduleConnect(owner.owner, 3000L);
    }

    @Override
    public void onLinkSuccess(IBinder service) {
        Logger.debug(SceneEngine.TAG, "TaiSceneMsg onLinkSuccess");
        // The push service is stored before callRegisterClient runs. A RemoteException there is only
        // printed and triggers no reconnect.
        SceneEngine.setPushService(owner.owner, IPushService$Stub.asInterface(service));

        try {
            SceneEngine.callRegisterClient(owner.owner);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public ServiceLinkListener(ServiceLinkTask owner) {
        this.owner = owner;
    }
}
